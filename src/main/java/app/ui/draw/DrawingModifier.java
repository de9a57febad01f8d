/*
 * Modifier element that draws into a ContentDrawScope and redeclares the Modifier.Element
 * predicate, fold and chaining methods.
 */
package app.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface DrawingModifier extends Modifier.Element {
    @Override
    boolean all(Function1 predicate);

    @Override
    boolean any(Function1 predicate);

    /**
     * Implementations draw through the scope; the scope also offers drawContent for the wrapped
     * content.
     */
    void draw(ContentDrawScope drawScope);

    @Override
    Object foldIn(Object initial, Function2 operation);

    @Override
    Object foldOut(Object initial, Function2 operation);

    @Override
    Modifier then(Modifier other);
}
