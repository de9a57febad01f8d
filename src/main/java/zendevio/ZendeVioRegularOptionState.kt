/*
 * Holds option choices: an address id and a visit date that stay null until set, a user work time
 * that starts at zero, separate immutable lists of paid and free work types, and a service URL
 * that may be null.
 */
package zendevio

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType

data class ZendeVioRegularOptionState(
    val addressId: Int? = null,
    val visitDate: LocalDate? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val freeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val serviceUrl: String? = null,
)
