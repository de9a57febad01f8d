/*
 * Finds the adapter position of the view a SnapHelper would currently snap to.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int? {
    val layoutManager = recyclerView.layoutManager

    // Returns null when there is no layout manager or no view to snap to.
    return findSnapView(layoutManager)
        ?.run {
            layoutManager
                ?.getPosition(this)
        }
}
