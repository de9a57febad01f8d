package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument is cast to w_2 without checking.
 */
class ReturnMapper implements Function1 {
    public static final ReturnMapper INSTANCE = new ReturnMapper();

    public ReturnMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.i((w_2) value);
    }
}
