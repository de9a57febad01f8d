package app.render;

import H9.z_2;
import g9.t0_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to t0_2, so other types throw.
 */
class ClassifierSymbolMapper implements Function1 {
    public static final ClassifierSymbolMapper INSTANCE = new ClassifierSymbolMapper();

    public ClassifierSymbolMapper() {
    }

    @Override
    public Object invoke(Object symbol) {
        return z_2.c((t0_2) symbol);
    }
}
