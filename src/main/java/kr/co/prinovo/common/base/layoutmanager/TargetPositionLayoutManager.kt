/*
 * A LinearLayoutManager that keeps one pending start position and offset and scrolls there after a
 * layout pass that has items. setTargetStartPos only stores the target. onLayoutChildren posts the
 * scroll to the RecyclerView, and applyPendingScroll then clears the target so later layout passes
 * post nothing.
 */
package kr.co.prinovo.common.base.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TargetPositionLayoutManager(
    private val recyclerView: RecyclerView,
    orientation: Int = RecyclerView.VERTICAL,
) : LinearLayoutManager(recyclerView.context, orientation, false) {

    private var targetPosition = RecyclerView.NO_POSITION
    private var targetOffset = RecyclerView.NO_POSITION

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (targetPosition != RecyclerView.NO_POSITION && state.itemCount > 0) {
            // Posted rather than run inline so the scroll happens after the current layout pass
            // has finished.
            recyclerView.post {
                applyPendingScroll(this)
            }
        }
    }

    fun setTargetStartPos(position: Int, offset: Int = 0) {
        targetPosition = position
        targetOffset = offset
    }

    private fun applyPendingScroll(layoutManager: TargetPositionLayoutManager) {
        layoutManager.scrollToPositionWithOffset(layoutManager.targetPosition, layoutManager.targetOffset)
        layoutManager.targetPosition = RecyclerView.NO_POSITION
        layoutManager.targetOffset = RecyclerView.NO_POSITION
    }
}
