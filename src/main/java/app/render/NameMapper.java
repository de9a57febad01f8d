package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. Any argument other than a DescriptorRendererOptions fails the cast.
 */
class NameMapper implements Function1 {
    public static final NameMapper INSTANCE = new NameMapper();

    public NameMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.c((DescriptorRendererOptions) value);
    }
}
