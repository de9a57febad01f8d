/*
 * Forwards each current-page value to onPageChanged, together with a flag that is true while the
 * user interacts or within 500 ms of the last interaction event.
 */
package app.pager

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(
    private val onPageChanged: (Int, Boolean) -> Unit,
    private val isInteracting: MutableState<Boolean>,
    private val lastInteractionTime: MutableLongState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val curr = System.currentTimeMillis()
        // The 500 ms window still counts as user-driven a page change that settles just after the
        // finger lifts.
        onPageChanged(value, isInteracting.value || curr - lastInteractionTime.longValue < 500)
    }
}
