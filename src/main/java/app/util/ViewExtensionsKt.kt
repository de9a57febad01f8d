/*
 * Extension helpers for views: visibility, show and hide animations, finding the lifecycle owner,
 * colors and fonts from resource ids or color strings, and a wider touch area. Every animation
 * here goes through the view's single ViewPropertyAnimator, so each call resets its listener. The
 * tooltip pair forms a chain: showToolTipAnimation fades the view in and lifts it, and with loop
 * set its end starts a fade-out. ToolTipLoopListener then hands that to hideToolTipAnimation,
 * which leaves the view GONE. The maybe* color helpers do nothing on null, and most string-color
 * helpers swallow parse errors.
 */
package app.util

import android.animation.Animator
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import app.common.DisplayUtils
import app.resources.ColorResources
import app.ui.Interpolators
import com.google.android.material.button.MaterialButton
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import logging.AppLog

/**
 * Turns off clipChildren on this view if it is a ViewGroup and on every ancestor. It recurses
 * until the parent is not a View, so a view translated outside its bounds is still drawn.
 */
fun View.disableClipOnParents() {
    val view = this
    if (view is ViewGroup) {
        view.clipChildren = false
    }

    if (view.parent is View) {
        (view.parent as View).disableClipOnParents()
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Starts an AutoTransition on the parent, targeted at this view only, before changing visibility,
 * so the change animates over duration ms. A parent that is not a ViewGroup makes the cast throw.
 */
fun View.visibleAnimation(visibility: Int, duration: Long = 100) {
    val view = this
    val autoTransition = AutoTransition()
    autoTransition.setDuration(duration)
    autoTransition.addTarget(view)
    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, autoTransition)
    view.visibility = visibility
}

fun View.goneAndStopAnimation() {
    val view = this
    view.gone()
    view.clearAnimation()
}

fun View.visibleOrGone(isVisible: Boolean) {
    val view = this
    if (isVisible) {
        view.visible()
    } else {
        view.gone()
    }
}

fun View.visibleAndStartAnimation(anim: Animation) {
    val view = this
    view.visible()
    view.startAnimation(anim)
}

/**
 * Fades in from alpha 0 after startDelay to translationY = -dipToPixel(distance). For example, if
 * that returns 30, the view ends at -30 px.
 */
fun View.showToolTipAnimation(startDelay: Long = 300, disableClip: Boolean = true, duration: Long = 100, loop: Boolean = true, loopDelay: Long = 2000, distance: Float = 10f) {
    val view = this
    if (disableClip) {
        view.disableClipOnParents()
    }

    // Stops any earlier run first, so a repeated call restarts from alpha 0; the cancel fires the
    // old listener's cancel path.
    view.clearAnimation()
    view.animate().cancel()
    view.visible()
    view.alpha = 0f
    view
        .animate()
        .withLayer()
        .setStartDelay(startDelay)
        .setInterpolator(Interpolators.fastOutExtraSlowIn())
        .translationY(-DisplayUtils.dipToPixel(view.context, distance).toFloat())
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (loop) {
                    // With loop set, fades to 0 at +distance after loopDelay, with no duration or
                    // interpolator set here; ToolTipLoopListener handles its end or cancel.
                    view
                        .animate()
                        .withLayer()
                        .setStartDelay(loopDelay)
                        .translationY(DisplayUtils.dipToPixel(view.context, distance).toFloat())
                        .alpha(0f)
                        .setListener(ToolTipLoopListener(view, loopDelay, distance))
                        .start()
                }
            }

            // A cancelled fade-in hides the view immediately, with zero delay and zero duration.
            override fun onAnimationCancel(animation: Animator) {
                view.hideToolTipAnimation(0, 0, false, distance)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        .start()
}

/**
 * Fades to 0 while moving to +dipToPixel(distance), then sets GONE whether the animation ends or
 * is cancelled.
 */
fun View.hideToolTipAnimation(startDelay: Long = 200, duration: Long = 200, disableClip: Boolean = true, distance: Float = 10f) {
    val view = this
    if (disableClip) {
        view.disableClipOnParents()
    }

    view
        .animate()
        .withLayer()
        .setStartDelay(startDelay)
        .translationY(DisplayUtils.dipToPixel(view.context, distance).toFloat())
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.gone()
            }

            override fun onAnimationCancel(animation: Animator) {
                view.gone()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        .start()
}

/**
 * Animates alpha to 1 and moves to translationY. Visibility is not set here, so the view appears
 * only if it is already VISIBLE. Animator fires onAnimationEnd after a cancel too, and the flag
 * keeps onEnd to one call.
 */
fun View.visibleAndUpAnimation(duration: Long = 500, startDelay: Long = 300, translationY: Float = 0F, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
    val view = this
    view
        .animate()
        .translationY(translationY)
        .alpha(1.0f)
        .setStartDelay(startDelay)
        .setInterpolator(Interpolators.fastOutExtraSlowIn())
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
                view.gone()
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        .start()
}

/**
 * The default translationY is the height at call time, which is 0 before layout, so an unmeasured
 * view only fades. The view ends GONE, and onEnd runs once, guarded as above.
 */
fun View.hideAndDownAnimation(startDelay: Long = 0, duration: Long = 500, translationY: Float = this.height.toFloat(), onEnd: (() -> Unit)? = null) {
    val view = this
    view
        .animate()
        .translationY(translationY)
        .alpha(0f)
        .setStartDelay(startDelay)
        .setInterpolator(Interpolators.fastOutExtraSlowIn())
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.gone()
                if (!cancelled) onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
                view.gone()
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        .start()
}

/**
 * Slides the view down without fading, hiding or a listener. A GONE view is left as it is.
 */
fun View.downAnimation(duration: Long = 500, translationY: Float = this.height.toFloat()) {
    val view = this
    if (view.visibility == View.GONE) {
        return
    }

    view.animate().translationY(translationY)
        .setInterpolator(Interpolators.fastOutExtraSlowIn())
        .setDuration(duration)
        .start()
}

/**
 * Unwraps ContextWrapper base contexts until it reaches a LifecycleOwner. A context that is
 * neither of these makes the cast throw ClassCastException.
 */
fun View.getLifecycle(): LifecycleOwner {
    val view = this
    var context = view.context

    AppLog.debug("--- $context")

    // Unwrap context wrappers until the owning LifecycleOwner is reached
    while (context !is LifecycleOwner) {
        context = (context as ContextWrapper).baseContext
    }

    AppLog.debug("--- last LifeCycleOwner : $context")
    return context
}

fun TextView.setSimpleTintColor(@ColorRes color: Int) {
    val view = this
    // Tints the compound drawables, not the text.
    TextViewCompat.setCompoundDrawableTintList(view, ContextCompat.getColorStateList(view.context, color))
}

fun ImageView.setSimpleTintColor(@ColorRes color: Int) {
    val view = this
    // SRC_IN keeps the drawable's alpha shape and paints it with the one resolved color.
    view.setColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
}

fun ImageView.setSimpleTintColorFromHex(colorString: String) {
    val view = this
    // toColorInt throws IllegalArgumentException on an unparseable string, and nothing catches it
    // here.
    view.setColorFilter(colorString.toColorInt(), PorterDuff.Mode.SRC_IN)
}

fun TextView.setSimpleFontFamily(@FontRes fontRes: Int) {
    val view = this
    view.typeface = ResourcesCompat.getFont(view.context, fontRes)
}

fun View.setSimpleBackgroundColor(@ColorRes color: Int) {
    val view = this
    view.setBackgroundColor(ResourcesCompat.getColor(view.resources, color, null))
}

fun TextView.setSimpleTextColor(@ColorRes color: Int) {
    val view = this
    // -1 means no color, and the current text color is kept.
    if (color == -1) {
        return
    }

    view.setTextColor(ResourcesCompat.getColor(view.resources, color, null))
}

fun TextView.setSimpleTextColor(colorRes: ThemeColor) {
    val view = this
    // Because it is used as an expression, this when must cover every ThemeColor value. The chosen
    // id then passes the -1 check above.
    val color = when (colorRes) {
        ThemeColor.BLUE -> ColorResources.bl_main
        ThemeColor.RED -> ColorResources.rd_main
        ThemeColor.WHITE -> ColorResources.white
        ThemeColor.DEEP_BLUE -> ColorResources.deep_blue
    }
    view.setSimpleTextColor(color)
}

fun TextView.maybeSetText(text: String?) {
    val view = this
    // Null hides the view; any non-null text, even an empty one, is set and shown.
    if (text != null) {
        view.text = text
        view.visible()
    } else {
        view.gone()
    }
}

fun Button.maybeSetTextColor(color: Int?) {
    val button = this
    if (color != null) {
        button.setTextColor(ResourcesCompat.getColor(button.resources, color, null))
    }
}

fun TextView.maybeSetTextColor(color: String?) {
    val view = this
    if (color != null) {
        try {
            view.setTextColor(color.toColorInt())
        } catch (ignore: IllegalArgumentException) {
        }
    }
}

fun TextView.maybeSetTextColor(@ColorRes color: Int?) {
    val view = this
    if (color != null) {
        view.setTextColor(ResourcesCompat.getColor(view.resources, color, null))
    }
}

fun Button.maybeSetBackgroundTint(@ColorRes color: Int?) {
    val button = this
    if (color != null) {
        // valueOf applies one color to every state.
        val colorState = ColorStateList.valueOf(ResourcesCompat.getColor(button.resources, color, null))
        button.backgroundTintList = colorState
    }
}

fun MaterialButton.maybeSetSimpleBackground(@ColorRes color: Int?) {
    val button = this
    if (color == null) {
        return
    }

    val colorState = ColorStateList.valueOf(ContextCompat.getColor(button.context, color))
    button.backgroundTintList = colorState
}

fun MaterialButton.maybeSetSimpleBackground(color: String?) {
    val button = this
    if (color == null) {
        return
    }

    try {
        val colorState = ColorStateList.valueOf(color.toColorInt())
        button.backgroundTintList = colorState
    } catch (ignore: Exception) {
    }
}

fun MaterialButton.setSimpleStroke(hexColor: String, strokeWidth: Int?) {
    val button = this
    // The color is set first, so a bad hex string skips the width too. A null width becomes 0
    // before toPx.
    try {
        button.setStrokeColor(ColorStateList.valueOf(hexColor.toColorInt()))
        button.strokeWidth = (strokeWidth ?: 0).toPx(button.context)
    } catch (ignore: Exception) {
    }
}

// Enlarges the view's touch area through a TouchDelegate on the parent
fun View.expandTouchTargetArea(left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    parentView: View = this.parent as View
) {
    val view = this
    // Posted so the hit rect is read later on the UI thread, usually after layout has given the
    // view bounds.
    parentView.post {
        fun applyTouchExpansion() {
            // The rect is in parent coordinates with raw pixel insets. For example, (10,10,50,50)
            // with 8 on each side becomes (2,2,58,58).
            val insets = Rect().apply { view.getHitRect(this) }

            insets.left -= left
            insets.top -= top
            insets.right += right
            insets.bottom += bottom

            // A parent holds one TouchDelegate, so expanding another child of the same parent
            // replaces this one.
            parentView.touchDelegate = TouchDelegate(insets, view)
        }
        applyTouchExpansion()
    }
}
