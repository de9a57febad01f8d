package app.zendevio

import java.time.LocalDate
import ma.c_2
import ma.persistentListOf

/**
 * Every field has a default, so a no-argument instance is the empty state.
 */
data class ZendeVioOneTimeOptionState(
    val addressId: Int? = null,
    val visitDate: LocalDate? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: c_2<Any> = persistentListOf(),
    val freeWorkList: c_2<Any> = persistentListOf(),
    val serviceUrl: String? = null,
)
