/*
 * Selection state that starts with no item and a count of one, so minus starts disabled and plus
 * enabled.
 */
package app.pellavel

import gift.choice.PellaVelItem

data class PellaVelSelectionState(
    val item: PellaVelItem? = null,
    val count: Int = 1,
    val minusEnabled: Boolean = false,
    val plusEnabled: Boolean = true,
)
