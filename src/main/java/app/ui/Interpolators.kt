package app.ui

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** Motion curves of the app's view animations (Material's emphasized and standard easing). */
object Interpolators {
    fun fastOutExtraSlowIn(): Interpolator = PathInterpolatorCompat.create(0.2f, 0f, 0f, 1f)

    fun easInOut(): Interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
}
