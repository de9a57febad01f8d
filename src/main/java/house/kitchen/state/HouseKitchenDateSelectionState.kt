/*
 * Immutable screen state for picking a kitchen visit: address, manager choice, visit date and
 * time, button flags and work times, reporting an error only when the address id is missing.
 */
package house.kitchen.state

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime

data class HouseKitchenDateSelectionState(
    val hoodYn: Boolean = false,
    val addressId: Int? = null,
    val addressSquare: Int? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val changeServiceTimeButtonEnabled: Boolean = true,
    val changeVisitDateButtonEnabled: Boolean = true,
    val changeVisitTimeButtonEnabled: Boolean = true,
    val workTime: Int = 0,
    val workTimeUser: Int = 0
) : ErrorStateAware {
    /**
     * A null visitDate or visitTime is not treated as an error.
     */
    override fun isUnexpectedStateError(): Boolean {
        return addressId == null
    }
}
