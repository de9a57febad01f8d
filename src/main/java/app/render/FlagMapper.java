package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a DescriptorRendererOptions or the cast throws.
 */
class FlagMapper implements Function1 {
    public static final FlagMapper INSTANCE = new FlagMapper();

    public FlagMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.g((DescriptorRendererOptions) value);
    }
}
