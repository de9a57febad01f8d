/*
 * Holds a title, a subtitle that may be null, and an untyped list; both strings default to empty
 * and the list to empty.
 */
package reservation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ReservationServiceListState(
    val title: String = "",
    val subTitle: String? = "",
    val list: ImmutableList<Any> = persistentListOf(),
)
