/*
 * Gives RecyclerView grid items horizontal gaps and a top gap between rows, with no offset at the
 * grid's outer left and right edges.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacedGridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val topSpacing: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Each side of a gap gets half the spacing, so two neighbours add up to the full spacing;
        // with an odd spacing such as 25, integer division gives 12 + 12 = 24.
        val horizontalSpacing = spacing / 2

        // Column 0 is matched first, so with a span count of 1 every item takes the first branch
        // and has no left offset.
        when (column) {
            0 -> {
                outRect.left = 0
                outRect.right = horizontalSpacing
            }

            spanCount - 1 -> {
                outRect.left = horizontalSpacing
                outRect.right = 0
            }

            else -> {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
            }
        }

        // Items in the first row get no top offset, so the grid starts flush with its top.
        if (position >= spanCount) {
            outRect.top = topSpacing
        }
        else {
            outRect.top = 0
        }
    }
}
