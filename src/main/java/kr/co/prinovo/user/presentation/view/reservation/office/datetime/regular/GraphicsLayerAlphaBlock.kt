/*
 * Layer block that copies the current value of an animated alpha State into the graphics layer
 * each time the layer runs.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class GraphicsLayerAlphaBlock(
    private val alphaState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Because the State is read inside the layer block, alpha changes update the layer rather
        // than recomposing the caller.
        graphicsLayer.alpha = alphaState.value
    }
}
