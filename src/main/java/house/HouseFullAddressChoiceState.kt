/*
 * Immutable state for choosing one address from a list of selectable addresses.
 */
package house

import app.house.manager.SelectableAddress
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * All fields have defaults, so a no-argument instance has no ids, no auto-move and an empty list.
 */
data class HouseFullAddressChoiceState(
    val addressIdInProgress: Int? = null,
    val selectedAddressId: Int? = null,
    val autoMoveWithAddressId: Boolean = false,
    val addressList: ImmutableList<SelectableAddress> = persistentListOf(),
)
