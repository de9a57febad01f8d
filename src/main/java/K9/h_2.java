package K9;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.jvm.functions.Function1;

/**
 * Binds the stored delegate and forwards to i_2.c; an argument that isn't an ModuleDescriptor throws
 * ClassCastException.
 */
class h_2 implements Function1 {
    private final kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType a;

    public h_2(kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType delegate) {
        this.a = delegate;
    }

    @Override
    public Object invoke(Object arg) {
        return i_2.c(this.a, (ModuleDescriptor) arg);
    }
}
