/*
 * Function0 that postpones TypeUtils.typeCall on the bound TypeUtils until invoke; each invoke
 * repeats the call without caching.
 */
package app.types2;

import kotlin.jvm.functions.Function0;

class DeferredTypeCall implements Function0 {
    private final TypeUtils typeConstructor;

    public DeferredTypeCall(TypeUtils typeUtils) {
        this.typeConstructor = typeUtils;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return TypeUtils.typeCall(this.typeConstructor);
    }
}
