package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-w_2 argument throws ClassCastException.
 */
class SourceMapper implements Function1 {
    public static final SourceMapper INSTANCE = new SourceMapper();

    public SourceMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.e((w_2) value);
    }
}
