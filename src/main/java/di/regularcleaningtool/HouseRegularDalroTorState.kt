package di.regularcleaningtool

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has an empty default, so the state can be built with no arguments; cart maps each
 * Long key to a set of ids.
 */
data class HouseRegularDalroTorState(
    val title: String = "",
    val dalroTor: ImmutableList<SelectItem> = persistentListOf(),
    val displayTitle: String = "",
    val displays: ImmutableList<SelectItem> = persistentListOf(),
    val cart: ImmutableMap<Long, Set<Long>> = persistentMapOf(),
)
