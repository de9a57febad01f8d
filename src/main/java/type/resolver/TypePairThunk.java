/*
 * Defers TypeOwner.refineTypes with the captured owner and refiner until invoke, recomputing it on
 * every call.
 */
package type.resolver;

import functions.Function0;

class TypePairThunk implements Function0 {
    private final TypeOwner owner;
    private final KotlinTypeRefiner refiner;

    public TypePairThunk(TypeOwner owner, KotlinTypeRefiner refiner) {
        this.owner = owner;
        this.refiner = refiner;
    }

    @Override
    public Object invoke() {
        return TypeOwner.refineTypes(owner, refiner);
    }
}
