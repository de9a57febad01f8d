package app.render;

import H9.u_2;
import H9.w_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. A non-w_2 argument throws ClassCastException.
 */
class ModifierMapper implements Function1 {
    public static final ModifierMapper INSTANCE = new ModifierMapper();

    public ModifierMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return u_2.I((w_2) value);
    }
}
