/*
 * Spreads fixed-width items evenly across a RecyclerView grid by sharing the parent's leftover
 * width out as left and right offsets, and adds top spacing to every row after the first.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridItemDecoration(
    private val itemWidth: Int, // Pixels
    private val spanCount: Int,
    private val topSpacing: Int? = null,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // item position
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        val measuredWidth = parent.measuredWidth
        // Width left over after the items, shared out between the gaps of a row
        val spacing = (measuredWidth - itemWidth * spanCount) / (spanCount - 1)

        // Each column takes a share of the gap so that neighbours add up to the full spacing; with
        // 1000 px width, 300 px items and 3 spans, spacing is 50 and the offsets come out as 0/34,
        // 16/17 and 33/0 px.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // The first row gets no top offset; later rows use topSpacing or, when it is null, the
        // computed horizontal spacing.
        if (position >= spanCount) {
            outRect.top = topSpacing ?: spacing // item top
        }
        else {
            outRect.top = 0
        }
    }
}
