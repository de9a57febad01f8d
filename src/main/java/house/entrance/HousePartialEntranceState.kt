/*
 * Holds the screen state for editing a house's entrance: address id, address information, entrance
 * data, focused notice and per-field error messages.
 */
package house.entrance

import app.address.AddressEntranceData
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.common.ErrorStateAware

data class HousePartialEntranceState(
  val focusType: HouseNoticeType = HouseNoticeType.NONE,
  val addressId: Int? = null,
  val addressMoreInformationData: AddressInformationData = AddressInformationData(),
  val addressEntranceData: AddressEntranceData = AddressEntranceData(),
  val guideTypeErrorMessage: String? = null,
  val entranceGuideErrorMessage: String? = null,
  val entrancePwdErrorMessage: String? = null
) : ErrorStateAware {
  /**
   * The default addressId is null, so a default-constructed state reports an error until an id is
   * set.
   */
  override fun isUnexpectedStateError(): Boolean {
    return addressId == null
  }
}
