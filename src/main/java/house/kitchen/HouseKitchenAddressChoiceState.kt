/*
 * Immutable state for choosing an address: a persistent list plus nullable ids, where null means
 * unset, so the no-argument instance is an empty starting state.
 */
package house.kitchen

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.house.manager.SelectableAddress

data class HouseKitchenAddressChoiceState(
    val addressIdInProgress: Int? = null,

    val selectedAddressId: Int? = null,

    val selectedAddressSquare: Int? = null,

    val autoMoveWithAddressId: Boolean = false,

    val addressList: ImmutableList<SelectableAddress> = persistentListOf(),
)
