/*
 * Actions passed to the address-choice view model's reducer, covering list loading, selection,
 * address edits, moving to the next step and page-view logging.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full

import app.house.manager.SelectableAddress

sealed class AddressChoiceAction {

    data class FetchingAddressList(
        val addresses: List<SelectableAddress>,
        val selectedId: Int?,
    ) : AddressChoiceAction()

    /**
     * A null addressId clears the selection, so a later next-button press shows the not-selected
     * snackbar.
     */
    data class SelectingAddress(
        val addressId: Int?
    ) : AddressChoiceAction()

    data object AddedAddress : AddressChoiceAction()

    data object UpdatedAddress : AddressChoiceAction()

    data object ClickNextButton : AddressChoiceAction()

    data object ChangeSelectedAddress : AddressChoiceAction()

    data object LogViewPage: AddressChoiceAction()
}
