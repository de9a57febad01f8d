package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to ValueParameterDescriptor, so other types throw.
 */
class ProjectionMapper implements Function1 {
    public static final ProjectionMapper INSTANCE = new ProjectionMapper();

    public ProjectionMapper() {
    }

    @Override
    public Object invoke(Object typeProjection) {
        return DescriptorRendererImpl.c0((ValueParameterDescriptor) typeProjection);
    }
}
