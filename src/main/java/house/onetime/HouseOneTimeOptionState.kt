package house.onetime

import app.common.ErrorStateAware
import ma.c_2
import ma.d_2
import ma.persistentListOf
import ma.persistentMapOf

data class HouseOneTimeOptionState(
	val addressId: Int? = null,
	val workTimeUser: Int = 0,
	val displayTitle: String? = null,
	val showOptionStoreDisplays: Boolean = false,
	val cart: d_2<*, *> = persistentMapOf(),
	val displays: c_2<ReservationOptionDisplaySectionModel> = persistentListOf(),
	val paidWorkList: c_2<ReservationWorkModel> = persistentListOf(),
	val freeWorkList: c_2<ReservationWorkModel> = persistentListOf(),
	val serviceUrl: String? = null,
) : ErrorStateAware {

	/**
	 * Only a missing addressId counts as an unexpected error; an empty cart, empty lists or zero
	 * work time do not.
	 */
	override fun isUnexpectedStateError(): Boolean {
		return addressId == null
	}

}
