/*
 * Wraps the static DescriptorRenderer.d as a Function1 object, so it can go where a one-argument
 * function is expected; the result of d is returned unchanged.
 */
package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-DescriptorRendererOptions argument throws ClassCastException.
 */
class ParameterMapper implements Function1 {
    /**
     * Callers share this instance, because the mapper holds no fields.
     */
    public static final ParameterMapper INSTANCE = new ParameterMapper();

    public ParameterMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.d((DescriptorRendererOptions) value);
    }
}
