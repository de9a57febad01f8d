/*
 * Sets margins and padding. The Dp variants convert each side with DisplayUtils.dipToPixel, and
 * the others apply the values as raw pixels.
 */
package app.util

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.DisplayUtils

fun View.setDpMargin(left: Int, top: Int, right: Int, bottom: Int) {
    setDpMargin(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

fun View.setDpMargin(left: Float, top: Float, right: Float, bottom: Float) {
    val view = this
    val leftDp = DisplayUtils.dipToPixel(view.context, left)
    val topDp = DisplayUtils.dipToPixel(view.context, top)
    val rightDp = DisplayUtils.dipToPixel(view.context, right)
    val bottomDp = DisplayUtils.dipToPixel(view.context, bottom)

    // Throws if layoutParams is null or not MarginLayoutParams. Assigning it back makes the view
    // request a new layout.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(leftDp, topDp, rightDp, bottomDp)
    view.layoutParams = params
}

/**
 * Does nothing unless the params are ConstraintLayout.LayoutParams.
 */
fun ConstraintLayout.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val layout = this
    (layout.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
        params.setMargins(left, top, right, bottom)
        layout.layoutParams = params
    }
}

fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val view = this
    // Only these four params types get margins; any other type is silently left unchanged.
    when (val params = view.layoutParams) {
        is RelativeLayout.LayoutParams -> {
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }

        is ConstraintLayout.LayoutParams -> {
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }

        is LinearLayout.LayoutParams -> {
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }

        is RecyclerView.LayoutParams -> {
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }
    }
}

fun View.setDpPadding(left: Int, top: Int, right: Int, bottom: Int) {
    val view = this
    // Converts each side from dp before applying it, replacing all four paddings.
    view.setPadding(
        DisplayUtils.dipToPixel(view.context, left),
        DisplayUtils.dipToPixel(view.context, top),
        DisplayUtils.dipToPixel(view.context, right),
        DisplayUtils.dipToPixel(view.context, bottom)
    )
}
