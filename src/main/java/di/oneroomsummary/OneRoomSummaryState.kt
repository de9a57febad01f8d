/*
 * Holds the immutable UI state for a one-room reservation summary: titles, price, chosen manager,
 * address, garbage options and guides, and reservation notices. Every field has a default, so an
 * empty state can be built before data arrives.
 */
package di.oneroomsummary

import app.house.manager.ManagerSelection
import kr.co.prinovo.user.global.ReservationNoticeUrlData
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType

/**
 * The price, the cart size and both guide texts stay null until known, while the other text fields
 * default to the empty string.
 */
data class OneRoomSummaryState(
    val bigTitle: String = "",
    val smallTitle: String = "",
    val reservationPrice: ReservationPrice? = null,
    val manager: ManagerSelection = ManagerSelection.SmartMatching,
    val addressSummary: AddressSummary = AddressSummary(),
    val optionsOfGarbage: ImmutableList<GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val reservationNotices: ImmutableList<String> = persistentListOf(),
    val reservationNoticeLinkTarget: String = "",
    val reservationNoticeUrlData: ReservationNoticeUrlData = ReservationNoticeUrlData(),
    val cartSize: Int? = null,
)
