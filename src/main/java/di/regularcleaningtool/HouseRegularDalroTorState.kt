/*
 * Holds the immutable screen state for choosing regular cleaning tools: a titled list of tool
 * items, a titled list of displays, and a cart that maps each key to a set of ids.
 */
package di.regularcleaningtool

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import reservation2.ReservationDisplayUi
import tool.CleaningToolItem

data class HouseRegularDalroTorState(
    val title: String = "",
    val dalroTor: ImmutableList<CleaningToolItem> = persistentListOf(),
    val displayTitle: String = "",
    val displays: ImmutableList<ReservationDisplayUi> = persistentListOf(),
    val cart: ImmutableMap<Long, Set<Long>> = persistentMapOf(),
)
