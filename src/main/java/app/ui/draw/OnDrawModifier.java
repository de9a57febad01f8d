/*
 * Modifier node that, on each draw, runs its onDraw block on the scope and then draws the wrapped
 * content. The block can be read and swapped through its getter and setter.
 */
package app.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.DrawModifierNodeKt;

/**
 * Draw modifier node that runs its draw block and then draws the content.
 */
public final class OnDrawModifier extends Modifier.Node implements DrawModifierNode {

    public static final int $stable = 8;
    /**
     * Invoked with the ContentDrawScope on every draw; replaced through setOnDraw.
     */
    private Function1 onDraw;

    public OnDrawModifier(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void draw(ContentDrawScope drawScope) {
        // The block runs first, so what it paints sits behind the content; swapping these two
        // calls would paint over the content.
        this.onDraw.invoke(drawScope);
        drawScope.drawContent();
    }

    public final Function1 getOnDraw() {
        return onDraw;
    }

    @Override
    public void onMeasureResultChanged() {
        DrawModifierNodeKt.a(this);
    }

    public final void setOnDraw(Function1 onDraw) {
        this.onDraw = onDraw;
    }

}
