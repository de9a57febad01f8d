/*
 * Groups the address, texts, image, cautions, hood option, work time, price, visit slot and
 * reservation token into one immutable value.
 */
package ui.housekitchen

import app.house.manager.ReservationToken
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.intro.HoodBox

/**
 * With no arguments, strings are blank, the list is empty, nullable fields are null and the rest
 * are zero or false; copy() gives each changed state.
 */
data class HouseKitchenIntroEditState(
    val addressId: Int? = null,
    val title: String = "",
    val desc: String = "",
    val imageUrl: String = "",
    val serviceCoverageTitle: String = "",
    val cautionList: ImmutableList<String> = persistentListOf(),
    val hoodBox: HoodBox? = null,
    val serviceCoverageUrl: String = "",
    val hoodYn: Boolean = false,
    val initialHoodYn: Boolean = false,
    val workTimeUser: Int = 0,
    val price: Int? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val reservationToken: ReservationToken? = null,
    val animatePrice: Boolean = false,
)
