/*
 * Layer block that sets the layer's alpha from the animated float state, reading its current value
 * each time it runs.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerAlpha(
    private val animatedState: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = animatedState.value
    }
}
