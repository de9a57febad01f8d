/*
 * Holds immutable state for the one-time house option flow: address, user work time, displays, a
 * reservation cart and paid and free work lists. Every field has a default, so an empty state can
 * be built before any data arrives.
 */
package house.onetime

import app.common.ErrorStateAware
import app.house.cart.ReservationFlowCart
import kr.co.prinovo.user.network.model.reservation.WorkType
import reservation2.ReservationDisplayUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

data class HouseOneTimeOptionState(
	val addressId: Int? = null,
	val workTimeUser: Int = 0,
	val displayTitle: String? = null,
	val showOptionStoreDisplays: Boolean = false,
	val cart: ReservationFlowCart = persistentMapOf(),
	val displays: ImmutableList<ReservationDisplayUi> = persistentListOf(),
	val paidWorkList: ImmutableList<WorkType.PaidType> = persistentListOf(),
	val freeWorkList: ImmutableList<WorkType.FreeType> = persistentListOf(),

	val serviceUrl: String? = null,
) : ErrorStateAware {

	/**
	 * Returns true only while addressId is null, so a default-built state counts as an unexpected
	 * error until an address id is set.
	 */
	override fun isUnexpectedStateError(): Boolean {
		return addressId == null
	}

}
