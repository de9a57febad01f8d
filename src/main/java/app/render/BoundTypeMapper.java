/*
 * Turns a two-argument static call on DescriptorRendererImpl into a Function1. It fixes the
 * renderer given at construction as the first argument and casts each incoming argument to E0_2,
 * which throws for other types.
 */
package app.render;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import W9.E0_2;
import kotlin.jvm.functions.Function1;

class BoundTypeMapper implements Function1 {
    private final DescriptorRendererImpl owner;

    public BoundTypeMapper(DescriptorRendererImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object kotlinType) {
        return DescriptorRendererImpl.E(this.owner, (E0_2) kotlinType);
    }
}
