package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a DescriptorRendererOptions or the cast throws.
 */
class TypeMapper implements Function1 {
    public static final TypeMapper INSTANCE = new TypeMapper();

    public TypeMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRenderer.a((DescriptorRendererOptions) value);
    }
}
