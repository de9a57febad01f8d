/*
 * Holds immutable edit state for one-time house options: an optional address, a user work time,
 * and two pairs of paid and free work lists.
 */
package house.option

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType

data class HouseOneTimeOptionEditState(
    val addressId: Int? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val freeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val savedPaidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val savedFreeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val serviceUrl: String? = null,
)
