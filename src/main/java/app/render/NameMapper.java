package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. Any argument other than a w_2 fails the cast.
 */
class NameMapper implements Function1 {
    public static final NameMapper INSTANCE = new NameMapper();

    public NameMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.c((w_2) value);
    }
}
