package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument is cast to w_2 without checking.
 */
class ValueMapper implements Function1 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    public ValueMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.h((w_2) value);
    }
}
