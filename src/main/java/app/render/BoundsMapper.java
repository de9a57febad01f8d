package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. Any argument other than a DescriptorRendererOptions fails the cast.
 */
class BoundsMapper implements Function1 {
    public static final BoundsMapper INSTANCE = new BoundsMapper();

    public BoundsMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.f((DescriptorRendererOptions) value);
    }
}
