/*
 * Singleton DrawMetrics fallback giving density 1, font scale 1, left-to-right direction and an
 * unspecified size for drawing without a real viewport.
 */
package app.ui.draw;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

final class DefaultDrawDensity implements DrawMetrics {
    public static final DefaultDrawDensity INSTANCE = new DefaultDrawDensity();
    /**
     * Size packed into a long; the unspecified value tells callers that no real viewport size is
     * known.
     */
    private static final long unspecifiedSize = Size.Companion.getUnspecified_NH_jbRc();
    private static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /**
     * Density and font scale are both 1, so 1 dp maps to 1 px and text is not scaled.
     */
    private static final Density density = DensityKt.Density(1.0f, 1.0f);

    private DefaultDrawDensity() {
    }

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public long getSize_NH_jbRc() {
        return unspecifiedSize;
    }
}
