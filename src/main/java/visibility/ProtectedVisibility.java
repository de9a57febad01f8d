package visibility;

import g9.x0_2;
import g9.y0_2;

/**
 * Singleton: the private constructor leaves INSTANCE as the only instance created here.
 */
public final class ProtectedVisibility extends y0_2 {
    public static final ProtectedVisibility INSTANCE = new ProtectedVisibility();

    private ProtectedVisibility() {
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public y0_2 normalize() {
        return x0_2.g_2.INSTANCE;
    }
}
