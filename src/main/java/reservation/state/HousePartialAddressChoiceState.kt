package reservation.state

import app.address2.AddressSimple
import ma.c_2
import ma.persistentListOf

/**
 * Every field has a default, so the initial state has no selection and an empty list.
 */
data class HousePartialAddressChoiceState(
	val addressIdInProgress: Int? = null,
	val selectedAddressId: Int? = null,
	val autoMoveWithAddressId: Boolean = false,
	val addressList: c_2<AddressSimple> = persistentListOf()
)
