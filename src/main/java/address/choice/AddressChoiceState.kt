/*
 * Immutable snapshot of an address choice: the address list, in-progress and selected ids, an
 * auto-move flag and a reservation type.
 */
package address.choice

import app.house.manager.ReservationType
import app.house.manager.SelectableAddress
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field defaults to null, false or an empty list, so the no-argument constructor gives a
 * blank state, and all fields are vals, so each change needs a new instance such as copy().
 */
data class AddressChoiceState(
  val addressIdInProgress: Int? = null,
  val selectedAddressId: Int? = null,
  val autoMoveWithAddressId: Boolean = false,
  val addressList: ImmutableList<SelectableAddress> = persistentListOf(),
  val scheduleType: ReservationType? = null,
)
