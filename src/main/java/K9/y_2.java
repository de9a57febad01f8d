package K9;

import W9.U_2;
import g9.H_2;
import kotlin.jvm.functions.Function1;

/**
 * Binds the stored source and forwards to z_2.a; the argument must be an H_2.
 */
class y_2 implements Function1 {
    private final U_2 a;

    public y_2(U_2 source) {
        this.a = source;
    }

    @Override
    public Object invoke(Object arg) {
        return z_2.a(this.a, (H_2) arg);
    }
}
