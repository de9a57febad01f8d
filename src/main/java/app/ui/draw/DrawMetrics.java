package app.ui.draw;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Provides information about the viewport used for drawing.
 */
public interface DrawMetrics {

    /**
     * Returns the [Density] of the viewport for drawing
     */
    public Density getDensity();

    /**
     * Returns the [LayoutDirection] of the target viewport
     */
    public LayoutDirection getLayoutDirection();

    /**
     * Returns the size of the viewport
     */
    public long getSize_NH_jbRc();
}
