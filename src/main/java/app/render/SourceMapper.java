/*
 * Wraps the static DescriptorRenderer.e as a Function1 object, so it can go where a one-argument
 * function is expected; the result of e is returned unchanged.
 */
package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-DescriptorRendererOptions argument throws ClassCastException.
 */
class SourceMapper implements Function1 {
    /**
     * Callers share this instance, because the mapper holds no fields.
     */
    public static final SourceMapper INSTANCE = new SourceMapper();

    public SourceMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.e((DescriptorRendererOptions) value);
    }
}
