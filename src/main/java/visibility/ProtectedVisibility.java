/*
 * A singleton visibility built with the name "protected_static" and flag true. It displays as
 * protected with an inline protected-static marker, and normalize() maps it to ordinary Protected.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedVisibility extends Visibility {
    public static final ProtectedVisibility INSTANCE = new ProtectedVisibility();

    private ProtectedVisibility() {
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
