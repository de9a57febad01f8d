/*
 * Adds a fixed bottom gap under every RecyclerView item except the last, so the list ends with no
 * trailing space.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingItemDecoration(
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // item position
        val position = parent.getChildAdapterPosition(view)
        // The last item is found by comparing its position with the adapter's item count; with no
        // adapter the count is null and every item gets the spacing.
        if (position + 1 == parent.adapter?.itemCount) {
            outRect.bottom = 0
        }
        else {
            outRect.bottom = bottomSpacing
        }
    }
}
