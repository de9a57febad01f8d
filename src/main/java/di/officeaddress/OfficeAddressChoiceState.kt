/*
 * Immutable state for picking an office address; every field has a default, so a bare instance
 * holds null ids and type, false and an empty list.
 */
package di.officeaddress

import app.house.manager.ReservationType
import app.house.manager.SelectableAddress
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OfficeAddressChoiceState(
    val scheduleType: ReservationType? = null,
    val addressIdInProgress: Int? = null,

    val selectedAddressId: Int? = null,
    val autoMoveWithAddressId: Boolean = false,
    val addressList: ImmutableList<SelectableAddress> = persistentListOf()
)
