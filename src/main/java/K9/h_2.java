package K9;

import g9.H_2;
import kotlin.jvm.functions.Function1;

/**
 * Binds the stored delegate and forwards to i_2.c; an argument that isn't an H_2 throws
 * ClassCastException.
 */
class h_2 implements Function1 {
    private final d9.l_2 a;

    public h_2(d9.l_2 delegate) {
        this.a = delegate;
    }

    @Override
    public Object invoke(Object arg) {
        return i_2.c(this.a, (H_2) arg);
    }
}
