package app.render;

import H9.n_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a w_2 or the cast throws.
 */
class TypeMapper implements Function1 {
    public static final TypeMapper INSTANCE = new TypeMapper();

    public TypeMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return n_2.a((w_2) value);
    }
}
