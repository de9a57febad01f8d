/*
 * Lists every user or data-load step the address choice screen feeds into its view model, from
 * page logging and list loading to selection, address edits and confirming the choice.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen

import app.house.manager.SelectableAddress

sealed class AddressChoiceAction {
    data object LogViewPage : AddressChoiceAction()
    data class FetchingAddressList(val addresses: List<SelectableAddress>, val selectedId: Int?) : AddressChoiceAction()
    data class SelectingAddress(val addressId: Int?) : AddressChoiceAction()
    data object AddedAddress : AddressChoiceAction()
    data object UpdatedAddress : AddressChoiceAction()
    data object ChangeSelectedAddress : AddressChoiceAction()
    data object ClickNextButton : AddressChoiceAction()
}
