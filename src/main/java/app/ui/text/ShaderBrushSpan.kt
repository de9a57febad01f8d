/*
 * Character span that colours glyphs with a shader built from a Compose ShaderBrush, plus an
 * optional alpha. The size lives in snapshot state and feeds a derived state. As a result, the
 * shader is created only once a non-empty size is set and is rebuilt when the size changes. Each
 * draw-state update reuses the cached shader.
 */
package app.ui.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import kotlin.math.roundToInt

internal class ShaderBrushSpan(
    val shaderBrush: ShaderBrush,
    val alpha: Float,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint) {
        // A NaN alpha means unspecified and leaves the paint as it is.
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        // Before a usable size is set, this assigns a null shader.
        paint.shader = shaderState.value
    }
    private val sizeState: MutableState<Size> =
        mutableStateOf(Size.Unspecified)
    /**
     * Writing this invalidates shaderState, so the next draw builds a shader for the new size.
     */
    var size: Size
        set(value) {
            sizeState.value = value
        }
        get() = sizeState.value

    // No shader until a non-empty size is known
    private val shaderState: State<Shader?> = derivedStateOf {
        if (sizeState.value == Size.Unspecified || sizeState.value.isEmpty()) {
            null
        } else {
            shaderBrush.createShader(sizeState.value)
        }
    }
}
