/*
 * Adds bottom and right spacing to RecyclerView items, and can leave the last item without it.
 */
package app.store

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
	private val bottomSpacing: Int = 0,
	private val rightSpacing: Int = 0,
	private val skipLastItem: Boolean = false
) : RecyclerView.ItemDecoration() {
	
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		// When skipLastItem is false, the last item gets no spacing
		if (!skipLastItem) {
			// With no adapter this is 0, with 5 items it is 4, and with an empty adapter it is -1.
			val lastPosition = parent.adapter?.itemCount?.minus(1) ?: 0
			
			if (parent.getChildAdapterPosition(view) != lastPosition) {
				outRect.bottom = bottomSpacing
				outRect.right = rightSpacing
			}
		} else {
			outRect.bottom = bottomSpacing
			outRect.right = rightSpacing
		}
	}
}
