package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.functions.Function1;

/**
 * Bound to one owner. The argument is cast to KotlinType before it is passed along.
 */
class BoundSubstitutionMapper implements Function1 {
    private final DescriptorRendererImpl owner;

    public BoundSubstitutionMapper(DescriptorRendererImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object kotlinType) {
        return DescriptorRendererImpl.H0(this.owner, (KotlinType) kotlinType);
    }
}
