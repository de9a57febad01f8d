/*
 * Immutable state for the regular option step, holding the chosen address, user work time, cart,
 * display items and paid and free work lists, and reporting its error status through
 * ErrorStateAware.
 */
package house.regular.option

import app.common.ErrorStateAware
import app.house.cart.ReservationFlowCart
import kr.co.prinovo.user.network.model.reservation.WorkType
import reservation2.ReservationDisplayUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has a default, so a freshly constructed instance has a null addressId and reports
 * isUnexpectedStateError as true until it is copied with an address.
 */
data class HouseRegularOptionState(
    val addressId: Int? = null,
    val workTimeUser: Int = 0,
    val displayTitle: String? = null,
    val cart: ReservationFlowCart = persistentMapOf(),
    val displays: ImmutableList<ReservationDisplayUi> = persistentListOf(),
    val paidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val freeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val serviceUrl: String? = null,
) : ErrorStateAware {
    // The state is unusable until an address has been chosen.
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
