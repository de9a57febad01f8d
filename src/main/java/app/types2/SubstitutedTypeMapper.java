/*
 * Function1 that casts each argument to KotlinType and passes it, with the bound TypeUtils, to
 * TypeUtils.substitute; a non-KotlinType argument throws ClassCastException.
 */
package app.types2;

import kotlin.jvm.functions.Function1;

class SubstitutedTypeMapper implements Function1 {
    private final TypeUtils typeConstructor;

    public SubstitutedTypeMapper(TypeUtils typeUtils) {
        this.typeConstructor = typeUtils;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object type) {
        return TypeUtils.substitute(this.typeConstructor, (KotlinType) type);
    }
}
