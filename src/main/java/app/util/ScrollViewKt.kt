/*
 * Smoothly scrolls a scroll view vertically to the y position that
 * DisplayUtils.findYPositionInView computes for a target, passing offset through.
 */
package app.util

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import app.common.DisplayUtils

fun ScrollView.scrollToTarget(rootView: View, target: View, offset: Int = 0) {
    smoothScrollTo(
        0, DisplayUtils.findYPositionInView(rootView, target, offset)
    )
}

/**
 * Uses this scroll view itself as the reference root.
 */
fun NestedScrollView.scrollToTarget(target: View, offset: Int = 0) {
    smoothScrollTo(
        0, DisplayUtils.findYPositionInView(this, target, offset)
    )
}

fun NestedScrollView.scrollToTarget(rootView: View, target: View, offset: Int = 0) {
    smoothScrollTo(
        0, DisplayUtils.findYPositionInView(rootView, target, offset)
    )
}
