/*
 * Function1 adapter that binds a TypeUtils instance and passes it, with each TypeConstructorMarker
 * given to invoke, to the static TypeUtils.mapConstructor; other argument types fail the cast.
 */
package app.types2;

import kotlin.jvm.functions.Function1;

class ConstructorMapper implements Function1 {
    private final TypeUtils typeConstructor;

    public ConstructorMapper(TypeUtils typeUtils) {
        this.typeConstructor = typeUtils;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object constructor) {
        return TypeUtils.mapConstructor(this.typeConstructor, (TypeConstructorMarker) constructor);
    }
}
