package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-DescriptorRendererOptions argument throws ClassCastException.
 */
class ModifierMapper implements Function1 {
    /**
     * Callers share this instance, because the mapper holds no fields.
     */
    public static final ModifierMapper INSTANCE = new ModifierMapper();

    public ModifierMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return DescriptorRendererImpl.I((DescriptorRendererOptions) value);
    }
}
