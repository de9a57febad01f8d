/*
 * Inputs to the payment menu view model: fetch by id, store a fetched title and list, forward a
 * menu click, reset state.
 */
package house.paymentmenu

import kr.co.prinovo.user.network.model.landavo.PaymentMenu

sealed interface HousePaymentMenuAction {
    data class FetchPaymentMenuList(val id: Int) : HousePaymentMenuAction
    data class UpdatePaymentMenuList(val title: String?, val list: List<PaymentMenu>) : HousePaymentMenuAction
    data class ClickPaymentMenu(val paymentMenu: PaymentMenu) : HousePaymentMenuAction
    data object ClearData : HousePaymentMenuAction
}
