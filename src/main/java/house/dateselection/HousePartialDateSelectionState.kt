/*
 * Holds the state of a partial date selection: option data, address id, manager choice, visit date
 * and time, work time, and flags for the change buttons and manager checks.
 */
package house.dateselection

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import app.house.option.PartialOptionData
import java.time.LocalDate
import java.time.LocalTime

data class HousePartialDateSelectionState(
  val partialOptionData: PartialOptionData? = null,
  val addressId: Int? = null,
  val managerUi: ManagerSelection = ManagerSelection.NoneManager,
  val visitDate: LocalDate? = null,
  val visitTime: LocalTime? = null,
  val workTime: Int = 0,
  val changeVisitDateButtonEnabled: Boolean = true,
  val changeVisitTimeButtonEnabled: Boolean = true,
  val isManagerAvailable: Boolean = true,
  val isManagerValid: Boolean = true
) : ErrorStateAware {
  /**
   * Reports an unexpected state while either the address id or the partial option data is still
   * null, as in a default-constructed instance.
   */
  override fun isUnexpectedStateError(): Boolean {
    return addressId == null ||
      partialOptionData == null
  }
}
