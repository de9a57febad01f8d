/*
 * Declares the closed set of actions for the one-room flow. Because the interface is sealed, an
 * exhaustive when over it stops compiling until any newly added case is handled. Cases without
 * input are singleton data objects, and cases that need input carry it as data class properties.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow

import kr.co.prinovo.user.network.model.address.AddressSummary

sealed interface OneRoomFlowAction {
    data object NextScreen : OneRoomFlowAction

    data object ExitFlow : OneRoomFlowAction

    data object ShowPriceDetailDialog : OneRoomFlowAction

    data object ShowReservationNotCompletedDialog : OneRoomFlowAction

    data object ClearData : OneRoomFlowAction

    data class ShowSnackbarOfOneRoomMoveToOneCall(val message: String) : OneRoomFlowAction

    data object ShowTooltip : OneRoomFlowAction

    data object HideTooltip : OneRoomFlowAction

    data class UpdateAddressSummary(val addressSummary: AddressSummary) : OneRoomFlowAction

    data object ShowMiddleStepEvent : OneRoomFlowAction

    data object HideMiddleStepEvent : OneRoomFlowAction

    data object ShowAddressFirstInitEvent : OneRoomFlowAction

    data object HideAddressFirstInitEvent : OneRoomFlowAction

    data object ShowConfirmAddressModified : OneRoomFlowAction

    data object ShowOneRoomMakingAddressDialog : OneRoomFlowAction

    data class ShowOneRoomNotAvailableError(val message: String, val highlightMessage: String) : OneRoomFlowAction

    data object Vibrate : OneRoomFlowAction

    data object CheckAddressChanged : OneRoomFlowAction

    /**
     * Data class equality compares this callback by reference, so two instances built with
     * separately created lambdas are unequal.
     */
    data class ShowConfirmingAddressChangedDialog(val onPositiveClick: () -> Unit) : OneRoomFlowAction
    /**
     * Takes a CharSequence rather than a String, so styled text can be passed, unlike
     * ShowSnackbarOfOneRoomMoveToOneCall.
     */
    data class ShowSnackbar(val message: CharSequence) : OneRoomFlowAction
}
