/*
 * One-off event carrying a clicked payment menu, emitted by the view model.
 */
package house.paymentmenu

import kr.co.prinovo.user.network.model.landavo.PaymentMenu

sealed interface HousePaymentMenuEffect {
    data class ClickPaymentMenu(val paymentMenu: PaymentMenu) : HousePaymentMenuEffect
}
