/*
 * Adds a fixed gap to the right of every item in a RecyclerView except the last, which gets no
 * gap. Suited to horizontal lists so the trailing edge stays flush.
 */
package presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RightSpaceDecoration(private val rightSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // 마지막 아이템에는 오른쪽 간격을 주지 않음
        parent.adapter?.let {
            // Example: with 5 items, position 4 gives 4 + 1 == 5 and gets 0. If the adapter is
            // null, this check is skipped and every item gets rightSpacing.
            if (itemPosition + 1 == it.itemCount) {
                outRect.right = 0
                return
            }
        }

        outRect.right = rightSpacing
    }
}
