package app.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * Draw modifier node that keeps values cached between draws.
 */
public interface CachingDrawNode extends DrawModifierNode {
    /**
     * Called whenever the node will draw.
     */
    @Override
    void draw(ContentDrawScope drawScope);

    /**
     * The modifier node that corresponds to this [CachingDrawNode].
     */
    @Override
    public Modifier.Node getNode();

    /**
     * Called to invalidate and reset any cached values computed from the [draw]
     * method.
     */
    public void invalidateDrawCache();

    /**
     * This method is invoked when the measurement result of the node changes.
     */
    @Override
    public void onMeasureResultChanged();
}
