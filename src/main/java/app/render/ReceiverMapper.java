package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a KotlinType or the cast throws.
 */
class ReceiverMapper implements Function1 {
    public static final ReceiverMapper INSTANCE = new ReceiverMapper();

    public ReceiverMapper() {
    }

    @Override
    public Object invoke(Object kotlinType) {
        return DescriptorRendererImpl.K0((KotlinType) kotlinType);
    }
}
