package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-w_2 argument throws ClassCastException.
 */
class ParameterMapper implements Function1 {
    public static final ParameterMapper INSTANCE = new ParameterMapper();

    public ParameterMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.d((w_2) value);
    }
}
