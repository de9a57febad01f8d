package zendevio

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * addressId, visitDate and serviceUrl start null, so readers must handle their absence.
 */
data class ZendeVioRegularOptionState(
    val addressId: Int? = null,
    val visitDate: LocalDate? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: ImmutableList<Any> = persistentListOf(),
    val freeWorkList: ImmutableList<Any> = persistentListOf(),
    val serviceUrl: String? = null,
)
