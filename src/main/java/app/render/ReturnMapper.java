package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument is cast to DescriptorRendererOptions without checking.
 */
class ReturnMapper implements Function1 {
    public static final ReturnMapper INSTANCE = new ReturnMapper();

    public ReturnMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.i((DescriptorRendererOptions) value);
    }
}
