package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to w_2, so other types throw.
 */
class ArgumentMapper implements Function1 {
    public static final ArgumentMapper INSTANCE = new ArgumentMapper();

    public ArgumentMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.b((w_2) value);
    }
}
