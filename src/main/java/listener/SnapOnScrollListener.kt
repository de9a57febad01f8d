/*
 * The RecyclerView calls onScrolled or onScrollStateChanged; whichever one behavior selects
 * forwards to notifyIfChanged, which asks the snap helper for the current position and calls back
 * only on a change.
 */
package listener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.util.getSnapPosition

/**
 * Reports the snapped item's position each time it changes, while scrolling or once the list
 * comes to rest, as [behavior] says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val onSnapPositionChange: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    /**
     * Starts at NO_POSITION, so the first resolved position is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        // A null position skips the check and keeps the last reported value.
        val position = snapHelper.getSnapPosition(recyclerView) ?: return
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChange(position)
        }
    }
}
