package K9;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.jvm.functions.Function1;

/**
 * Binds the stored source and forwards to z_2.a; the argument must be an ModuleDescriptor.
 */
class y_2 implements Function1 {
    private final KotlinType a;

    public y_2(KotlinType source) {
        this.a = source;
    }

    @Override
    public Object invoke(Object arg) {
        return z_2.a(this.a, (ModuleDescriptor) arg);
    }
}
