/*
 * Function1 that casts each argument to KotlinType and hands it, with the bound TypeUtils, to
 * TypeUtils.mapType; nothing is cached between calls.
 */
package app.types2;

import kotlin.jvm.functions.Function1;

class TypeMapper implements Function1 {
    private final TypeUtils typeConstructor;

    public TypeMapper(TypeUtils typeUtils) {
        this.typeConstructor = typeUtils;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object type) {
        return TypeUtils.mapType(this.typeConstructor, (KotlinType) type);
    }
}
