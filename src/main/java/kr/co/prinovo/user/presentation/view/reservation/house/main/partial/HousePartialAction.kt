/*
 * Defines the closed set of actions for the partial reservation screen. Data classes carry a
 * payload such as a coupon, address id, cart map or whole state, while data objects are
 * payload-free signals. Because the interface is sealed, a `when` over it can be exhaustive, so a
 * new case must be handled wherever such a `when` exists.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.partial

import app.coupon.model.BaseCoupon
import house.reservation.HousePartialReservationGlobalState

sealed interface HousePartialAction {
    data class ChangedNavDestination(val destinationId: Int) : HousePartialAction

    data class SelectCoupon(val baseCoupon: BaseCoupon) : HousePartialAction
    data class UpdateRemainCouponSize(val remainCouponSize: Int) : HousePartialAction
    /**
     * Label and enabled flag travel together, so one action sets both at once.
     */
    data class ShowFilledButton(
        val buttonLabel: String, val isEnabled: Boolean
    ) : HousePartialAction
    data class SuccessAddAddress(val addressId: Int) : HousePartialAction
    /**
     * Unlike SelectCoupon, the coupon here may be null.
     */
    data class AddCoupon(val baseCoupon: BaseCoupon?) : HousePartialAction
    data class CheckAddedToStorage(val added: Boolean) : HousePartialAction
  /**
   * Each Long key maps to a set, so values under one key hold no duplicates.
   */
  data class UpdateServerCart(
    val serverCart: Map<Long, Set<Long>>
  ) : HousePartialAction


  /**
   * Each data object is a single instance with a readable toString, so it compares equal to itself
   * only.
   */
  data object ShowCouponSnackBar : HousePartialAction
  data object OnClickOptions : HousePartialAction
  data object OnClickCouponChange : HousePartialAction
  data object UnselectCoupon : HousePartialAction
  data object ClickCouponAddedDialog : HousePartialAction
  data object HideCouponAddedDialog : HousePartialAction
  data object AddedUnavailableCoupon : HousePartialAction

  data object HideEditButton : HousePartialAction
  data object ShowEditButton : HousePartialAction
  data object HideDetailButton : HousePartialAction
  data object ShowDetailButton : HousePartialAction
  data object HideBottomButton : HousePartialAction
  data object ShowBottomButton : HousePartialAction
  data object HideAllButton : HousePartialAction
  data object HideFilledButton : HousePartialAction
  data object ShowManagerWarning : HousePartialAction
  data object HideManagerWarning : HousePartialAction

  data object ClearReservationMainState: HousePartialAction

  // 상세 가격
  data object OnClickPriceDetail : HousePartialAction
    data object UpdateEditMode: HousePartialAction

    /**
     * Carries a whole state snapshot rather than a single field change.
     */
    data class UpdateUiState(val state: HousePartialReservationGlobalState): HousePartialAction
}
