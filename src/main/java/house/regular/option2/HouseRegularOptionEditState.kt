/*
 * Immutable edit state for regular options: current paid and free work lists beside saved ones,
 * with optional address id and service URL.
 */
package house.regular.option2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Defaults give zero work time and empty lists; updates create new instances via copy().
 */
data class HouseRegularOptionEditState(
    val addressId: Int? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val freeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val savedPaidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val savedFreeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val serviceUrl: String? = null,
)
