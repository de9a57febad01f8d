/*
 * Captures one DescriptorRendererImpl. Each no-argument invoke returns DescriptorRendererImpl.H
 * applied to that renderer, recomputed on every call.
 */
package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.jvm.functions.Function0;

class LazyResultThunk implements Function0 {
    private final DescriptorRendererImpl owner;

    public LazyResultThunk(DescriptorRendererImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return DescriptorRendererImpl.H(this.owner);
    }
}
