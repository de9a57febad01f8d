/*
 * Function1 that casts each argument to TypeUtils.TypeArgument and passes it, with the bound
 * TypeUtils, to TypeUtils.typeArgument; other argument types throw ClassCastException.
 */
package app.types2;

import kotlin.jvm.functions.Function1;

class TypeArgumentMapper implements Function1 {
    private final TypeUtils typeConstructor;

    public TypeArgumentMapper(TypeUtils typeUtils) {
        this.typeConstructor = typeUtils;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object argument) {
        return TypeUtils.typeArgument(this.typeConstructor, (TypeUtils.TypeArgument) argument);
    }
}
