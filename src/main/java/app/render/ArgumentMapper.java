package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to DescriptorRendererOptions, so other types throw.
 */
class ArgumentMapper implements Function1 {
    public static final ArgumentMapper INSTANCE = new ArgumentMapper();

    public ArgumentMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.b((DescriptorRendererOptions) value);
    }
}
