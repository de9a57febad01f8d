/*
 * A tooltip view that inflates its own binding into itself, shows a settable message, and runs the
 * showToolTipAnimation helper. By default the helper gets a 200 ms start delay, a 100 ms duration,
 * a distance of 10 and a 2000 ms loop delay.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ManagerToolTipBinding
import app.util.showToolTipAnimation

class ManagerToolTip @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyle
) {
    private val binding = ManagerToolTipBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setMessage(message: String) {
        binding.message.text = message
    }

    /**
     * hideAnimationDuration is passed to the helper as loopDelay, and translationY is passed as
     * distance.
     */
    fun startEnterAnimation(
        startDelay: Long = 200,
        translationY: Float = 10F,
        animationDuration: Long = 100,
        hideAnimationDuration: Long = 2 * 1000
    ) {
        showToolTipAnimation(
            startDelay = startDelay,
            duration = animationDuration,
            loopDelay = hideAnimationDuration,
            distance = translationY
        )
    }

    companion object {
        /**
         * This static extension only forwards to setMessage.
         */
        @JvmStatic
        fun ManagerToolTip.setToolTipMessage(message: String) {
            setMessage(message)
        }
    }
}
