/*
 * Wraps the static DescriptorRenderer.k as a Function1 object, so it can go where a one-argument
 * function is expected; the result of k is returned unchanged.
 */
package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-DescriptorRendererOptions argument throws ClassCastException.
 */
class KeyMapper implements Function1 {
    /**
     * Callers share this instance, because the mapper holds no fields.
     */
    public static final KeyMapper INSTANCE = new KeyMapper();

    public KeyMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.k((DescriptorRendererOptions) value);
    }
}
