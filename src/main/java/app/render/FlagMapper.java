package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a w_2 or the cast throws.
 */
class FlagMapper implements Function1 {
    public static final FlagMapper INSTANCE = new FlagMapper();

    public FlagMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.g((w_2) value);
    }
}
