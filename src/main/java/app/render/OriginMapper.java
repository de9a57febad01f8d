package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to w_2, so other types throw.
 */
class OriginMapper implements Function1 {
    public static final OriginMapper INSTANCE = new OriginMapper();

    public OriginMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.j((w_2) value);
    }
}
