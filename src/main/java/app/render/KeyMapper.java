package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-w_2 argument throws ClassCastException.
 */
class KeyMapper implements Function1 {
    public static final KeyMapper INSTANCE = new KeyMapper();

    public KeyMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.k((w_2) value);
    }
}
