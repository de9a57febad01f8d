/*
 * Screen state holding an optional title and the menu list; defaults give the empty state that
 * ClearData restores.
 */
package house.paymentmenu

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.landavo.PaymentMenu

data class HousePaymentMenuState(
    val title: String? = null,
    val list: ImmutableList<PaymentMenu> = persistentListOf(),
)
