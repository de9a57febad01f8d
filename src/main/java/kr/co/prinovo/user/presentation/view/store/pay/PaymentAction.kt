/*
 * Lists every input a payment screen's handler can receive: clicks, a screen-resume event, and
 * updates that carry a coupon list or a purchase summary. Because the interface is sealed, an
 * exhaustive when must cover each case.
 */
package kr.co.prinovo.user.presentation.view.store.pay

import app.coupon.model.BaseCoupon
import kr.co.prinovo.user.network.model.store.pay.PurchaseSummaryResponse

sealed interface PaymentAction {
    data class UpdateCouponList(val couponList: List<BaseCoupon>) : PaymentAction

    data class UpdatePaySummary(val purchaseSummaryResponse: PurchaseSummaryResponse) : PaymentAction

    data object HideCouponAddedDialog : PaymentAction

    data object ClickCouponAddedDialog : PaymentAction

    data object OnScreenResumed : PaymentAction

    data object RefreshOrderSheet : PaymentAction

    data object ClickPayment : PaymentAction

    /**
     * The coupon is nullable, so this action can also be sent with no coupon.
     */
    data class UseCoupon(val coupon: BaseCoupon?) : PaymentAction

    data object ClearCoupon : PaymentAction

    data object ClickCouponChoice : PaymentAction

    data object ClickAddCoupon : PaymentAction
}
