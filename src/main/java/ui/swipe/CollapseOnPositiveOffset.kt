package ui.swipe

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns [expanded] off as soon as a positive value is emitted.
 *
 * @param expanded whether the calendar may be expanded
 */
internal class CollapseOnPositiveOffset(
    private val expanded: MutableState<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only ever clears the flag; zero and negative values leave it as is, and nothing here
        // sets it back to true.
        if (value > 0) expanded.value = false
    }
}
