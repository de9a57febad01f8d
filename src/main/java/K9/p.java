package K9;

import W9.U_2;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state, so the shared INSTANCE can be reused. An argument that isn't a U_2 throws
 * ClassCastException.
 */
class p implements Function1 {
    public static final p INSTANCE = new p();

    public p() {
    }

    @Override
    public Object invoke(Object arg) {
        return q_2.g((U_2) arg);
    }
}
