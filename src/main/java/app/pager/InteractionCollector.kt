/*
 * Turns pager interaction events into the shared flags. A press or drag start marks the user as
 * interacting, and any other interaction clears the flag. Every event stamps the time, which is
 * later read by the page-change collector.
 */
package app.pager

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionCollector(
    private val lastInteractionTime: MutableLongState,
    private val isInteracting: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Releases, cancels and drag stops all fall into the else branch, so the flag is cleared
        // whenever the most recent event is not a start.
        if (value is PressInteraction.Press || value is DragInteraction.Start) {
            lastInteractionTime.longValue = System.currentTimeMillis()
            isInteracting.value = true
        } else {
            lastInteractionTime.longValue = System.currentTimeMillis()
            isInteracting.value = false
        }
    }
}
