/*
 * Holds immutable state for a rating confirmation screen: the schedule date, the offered badges,
 * the typed review and the selected badge ids, all empty by default.
 */
package app.rating

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kr.co.prinovo.common.api.commonmodel.Badge

data class ConfirmUiState(
    val scheduleDate: String = "",
    val badgeList: ImmutableList<Badge> = persistentListOf(),

    //후기 입력창
    val comment: String = "",
    val selectedBadgeIds: ImmutableSet<Int> = persistentSetOf(),
)
