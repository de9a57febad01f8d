/*
 * Declares the one-shot navigation effects that the summary screen's view model emits. Only two of
 * them carry data: the address id with the field to focus, and the notice URL to open.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime

import app.address.BringIntoOfficeInfoType

sealed interface OneTimeEffect {
    data class ShowAddressEditScreen(val addressId: Int, val focusType: BringIntoOfficeInfoType) : OneTimeEffect
    data object ShowCleaningGuideEditScreen : OneTimeEffect
    data object ShowEntranceEditScreen : OneTimeEffect
    data object ShowEtcMemoEditScreen : OneTimeEffect
    data object ShowExitEditScreen : OneTimeEffect
    data object ShowExtraInfoEditScreen : OneTimeEffect
    data object ShowObsaZaScreen : OneTimeEffect
    data class ShowNoticeLinkScreen(val url: String) : OneTimeEffect
}
