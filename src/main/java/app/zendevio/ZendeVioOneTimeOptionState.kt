/*
 * Holds immutable state data whose defaults describe an empty start: no address, visit date or
 * URL, zero work time and empty work lists.
 */
package app.zendevio

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType

data class ZendeVioOneTimeOptionState(
    val addressId: Int? = null,
    val visitDate: LocalDate? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val freeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val serviceUrl: String? = null,
)
