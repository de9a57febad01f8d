/*
 * One-shot effect telling the view to close with the chosen item, count and recipient flag.
 */
package app.pellavel

import gift.choice.PellaVelItem

sealed interface PellaVelEffect {
    data class DismissWithSelection(
        val item: PellaVelItem,
        val count: Int,
        val toMeYn: Boolean,
    ) : PellaVelEffect
}
