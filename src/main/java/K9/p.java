package K9;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state, so the shared INSTANCE can be reused. An argument that isn't a KotlinType throws
 * ClassCastException.
 */
class p implements Function1 {
    public static final p INSTANCE = new p();

    public p() {
    }

    @Override
    public Object invoke(Object arg) {
        return q_2.g((KotlinType) arg);
    }
}
