/*
 * Defers TypeOwner.buildType for the captured owner until invoke, recomputing it on every call.
 */
package type.resolver;

import functions.Function0;

class TypeBuilderThunk implements Function0 {
    private final TypeOwner owner;

    public TypeBuilderThunk(TypeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return TypeOwner.buildType(owner);
    }
}
