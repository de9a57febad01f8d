/*
 * Function0 wrapping a TypeInitializer so that TypeInitializer.initialize runs on it only when
 * invoke is called, and again on each call.
 */
package app.types2;

import kotlin.jvm.functions.Function0;

class LazyTypeThunk implements Function0 {
    private final TypeInitializer typeHolder;

    public LazyTypeThunk(TypeInitializer typeInitializer) {
        this.typeHolder = typeInitializer;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return TypeInitializer.initialize(this.typeHolder);
    }
}
