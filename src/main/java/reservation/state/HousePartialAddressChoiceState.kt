/*
 * Holds immutable state for picking a house address: the selectable list, the selected id, an id
 * still in progress and an auto-move flag.
 */
package reservation.state

import app.house.manager.SelectableAddress
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class HousePartialAddressChoiceState(
	val addressIdInProgress: Int? = null,
	val selectedAddressId: Int? = null,
	val autoMoveWithAddressId: Boolean = false,
	val addressList: ImmutableList<SelectableAddress> = persistentListOf()
)
