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
import transition.AutoTransition
import transition.TransitionManager
import logging.AppLog

/**
 * Recurses to every ancestor that is a View and turns off clipChildren on each ViewGroup, so a
 * translated child can draw outside its parents' bounds. It stops at the first parent that is not
 * a View.
 */
fun disableClipOnParents(view: View) {
    if (view is ViewGroup) {
        view.clipChildren = false
    }

    if (view.parent is View) {
        disableClipOnParents(view.parent as View)
    }
}

fun gone(view: View) {
    view.visibility = View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun inVisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun visibleAnimation(view: View, visibility: Int, duration: Long = 100) {
    val autoTransition = AutoTransition()
    autoTransition.setDuration(duration)
    autoTransition.addTarget(view)
    // view.parent is cast to ViewGroup, so this throws if the view has no parent. The transition
    // must begin before visibility changes, so it can capture the start state.
    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, autoTransition)
    view.visibility = visibility
}

fun goneAndStopAnimation(view: View) {
    gone(view)
    view.clearAnimation()
}

fun visibleOrGone(view: View, isVisible: Boolean) {
    if (isVisible) {
        visible(view)
    } else {
        gone(view)
    }
}

fun visibleAndStartAnimation(view: View, anim: Animation) {
    visible(view)
    view.startAnimation(anim)
}

fun showToolTipAnimation(view: View, startDelay: Long = 300, disableClip: Boolean = true, duration: Long = 100, loop: Boolean = true, loopDelay: Long = 2000, distance: Float = 10f) {
    if (disableClip) {
        disableClipOnParents(view)
    }

    // Clears any running view or property animation before the view is reset to visible and fully
    // transparent, so the fade always starts from alpha 0.
    view.clearAnimation()
    view.animate().cancel()
    visible(view)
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
                // With loop set, the view waits loopDelay, then fades out while moving down.
                // ToolTipLoopListener takes over when that step ends.
                if (loop) {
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

            // A cancelled show hides at once, with no delay or duration, so the view ends GONE.
            override fun onAnimationCancel(animation: Animator) {
                hideToolTipAnimation(view, 0, 0, false, distance)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        .start()
}

/**
 * The view ends GONE whether the animation finishes or is cancelled.
 */
fun hideToolTipAnimation(view: View, startDelay: Long = 200, duration: Long = 200, disableClip: Boolean = true, distance: Float = 10f) {
    if (disableClip) {
        disableClipOnParents(view)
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
                gone(view)
            }

            override fun onAnimationCancel(animation: Animator) {
                gone(view)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        .start()
}

/**
 * Visibility is not changed here, so the caller must make the view visible first. Alpha rises from
 * its current value.
 */
fun visibleAndUpAnimation(view: View, duration: Long = 500, startDelay: Long = 300, translationY: Float = 0F, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
    view
        .animate()
        .translationY(translationY)
        .alpha(1.0f)
        .setStartDelay(startDelay)
        .setInterpolator(Interpolators.fastOutExtraSlowIn())
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(p0: Animator) {
                onEnd?.invoke()
            }

            // A cancel also hides the view. onEnd runs exactly once, on either completion or
            // cancel.
            override fun onAnimationCancel(p0: Animator) {
                gone(view)
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        .start()
}

/**
 * The default translationY is the height read at call time; it is 0 if the view has not been laid
 * out yet.
 */
fun hideAndDownAnimation(view: View, startDelay: Long = 0, duration: Long = 500, translationY: Float = view.height.toFloat(), onEnd: (() -> Unit)? = null) {
    view
        .animate()
        .translationY(translationY)
        .alpha(0f)
        .setStartDelay(startDelay)
        .setInterpolator(Interpolators.fastOutExtraSlowIn())
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                gone(view)
                onEnd?.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {
                gone(view)
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        .start()
}

fun downAnimation(view: View, duration: Long = 500, translationY: Float = view.height.toFloat()) {
    // A GONE view is skipped. Visibility and alpha are never changed, and no listener is set.
    if (view.visibility == View.GONE) {
        return
    }

    view.animate().translationY(translationY)
        .setInterpolator(Interpolators.fastOutExtraSlowIn())
        .setDuration(duration)
        .start()
}

fun getLifecycle(view: View): LifecycleOwner {
    var context = view.context

    AppLog.debug("--- $context")

    // Unwrap context wrappers until the owning LifecycleOwner is reached
    while (context !is LifecycleOwner) {
        // Throws ClassCastException if the chain reaches a context that is neither a
        // LifecycleOwner nor a ContextWrapper.
        context = (context as ContextWrapper).baseContext
    }

    AppLog.debug("--- last LifeCycleOwner : $context")
    return context
}

fun setSimpleTintColor(view: TextView, @ColorRes color: Int) {
    // This tints the compound drawables, not the text.
    TextViewCompat.setCompoundDrawableTintList(view, ContextCompat.getColorStateList(view.context, color))
}

fun setSimpleTintColor(view: ImageView, @ColorRes color: Int) {
    // SRC_IN replaces every pixel's color with the given color and keeps the image's alpha, so the
    // icon becomes one solid color.
    view.setColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
}

fun setSimpleTintColorFromHex(view: ImageView, colorString: String) {
    // An unparseable string throws IllegalArgumentException here, because this function does not
    // catch it.
    view.setColorFilter(colorString.toColorInt(), PorterDuff.Mode.SRC_IN)
}

fun setSimpleFontFamily(view: TextView, @FontRes fontRes: Int) {
    view.typeface = ResourcesCompat.getFont(view.context, fontRes)
}

fun setSimpleBackgroundColor(view: View, @ColorRes color: Int) {
    view.setBackgroundColor(ResourcesCompat.getColor(view.resources, color, null))
}

fun setSimpleTextColor(view: TextView, @ColorRes color: Int) {
    // -1 means no color, and the current text color stays.
    if (color == -1) {
        return
    }

    view.setTextColor(ResourcesCompat.getColor(view.resources, color, null))
}

fun setSimpleTextColor(view: TextView, colorRes: ThemeColor) {
    // The when expression must cover every ThemeColor, so a new value fails to compile until it is
    // mapped here.
    val color = when (colorRes) {
        ThemeColor.BLUE -> ColorResources.bl_main
        ThemeColor.RED -> ColorResources.rd_main
        ThemeColor.WHITE -> ColorResources.white
        ThemeColor.DEEP_BLUE -> ColorResources.deep_blue
    }
    setSimpleTextColor(view, color)
}

fun maybeSetText(view: TextView, text: String?) {
    // Only null hides the view. An empty string still makes it visible.
    if (text != null) {
        view.text = text
        visible(view)
    } else {
        gone(view)
    }
}

fun maybeSetTextColor(button: Button, color: Int?) {
    if (color != null) {
        button.setTextColor(ResourcesCompat.getColor(button.resources, color, null))
    }
}

fun maybeSetTextColor(view: TextView, color: String?) {
    if (color != null) {
        // An invalid color string is ignored and leaves the text color unchanged.
        try {
            view.setTextColor(color.toColorInt())
        } catch (ignore: IllegalArgumentException) {
        }
    }
}

fun maybeSetTextColor(view: TextView, @ColorRes color: Int?) {
    if (color != null) {
        view.setTextColor(ResourcesCompat.getColor(view.resources, color, null))
    }
}

fun maybeSetBackgroundTint(button: Button, @ColorRes color: Int?) {
    if (color != null) {
        val colorState = ColorStateList.valueOf(ResourcesCompat.getColor(button.resources, color, null))
        button.backgroundTintList = colorState
    }
}

fun maybeSetSimpleBackground(button: MaterialButton, @ColorRes color: Int?) {
    if (color == null) {
        return
    }

    val colorState = ColorStateList.valueOf(ContextCompat.getColor(button.context, color))
    button.backgroundTintList = colorState
}

fun maybeSetSimpleBackground(button: MaterialButton, color: String?) {
    if (color == null) {
        return
    }

    try {
        val colorState = ColorStateList.valueOf(color.toColorInt())
        button.backgroundTintList = colorState
    } catch (ignore: Exception) {
    }
}

fun setSimpleStroke(button: MaterialButton, hexColor: String, strokeWidth: Int?) {
    // If the color fails to parse, the width is never set. A null width becomes 0.
    try {
        button.setStrokeColor(ColorStateList.valueOf(hexColor.toColorInt()))
        button.strokeWidth = (strokeWidth ?: 0).toPx(button.context)
    } catch (ignore: Exception) {
    }
}

// Enlarges the view's touch area through a TouchDelegate on the parent
fun expandTouchTargetArea(
    view: View,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    parentView: View = view.parent as View
) {
    // Posting delays reading the hit rect until queued layout has run. Before layout the rect
    // would be empty.
    parentView.post {
        fun applyTouchExpansion() {
            // The hit rect is in the direct parent's coordinates, so it matches the TouchDelegate
            // only when parentView is that parent. For example, (10,10,50,50) expanded by 8 on
            // each side becomes (2,2,58,58).
            val insets = Rect().apply { view.getHitRect(this) }

            insets.left -= left
            insets.top -= top
            insets.right += right
            insets.bottom += bottom

            // A parent holds a single TouchDelegate, so expanding a second child of the same
            // parent replaces the first.
            parentView.touchDelegate = TouchDelegate(insets, view)
        }
        applyTouchExpansion()
    }
}
