package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to DescriptorRendererOptions, so other types throw.
 */
class OriginMapper implements Function1 {
    public static final OriginMapper INSTANCE = new OriginMapper();

    public OriginMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.j((DescriptorRendererOptions) value);
    }
}
