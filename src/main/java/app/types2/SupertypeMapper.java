/*
 * Function1 that casts each argument to TypeConstructorMarker and passes it, with the bound
 * TypeUtils, to TypeUtils.supertypes; other argument types throw ClassCastException.
 */
package app.types2;

import kotlin.jvm.functions.Function1;

class SupertypeMapper implements Function1 {
    private final TypeUtils typeConstructor;

    public SupertypeMapper(TypeUtils typeUtils) {
        this.typeConstructor = typeUtils;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object constructor) {
        return TypeUtils.supertypes(this.typeConstructor, (TypeConstructorMarker) constructor);
    }
}
