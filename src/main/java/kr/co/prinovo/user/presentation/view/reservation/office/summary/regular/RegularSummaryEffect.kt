/*
 * Declares the one-shot navigation requests the regular summary view model emits. The screen state
 * is kept separately, and each case names the screen to open, carrying only what that screen
 * needs.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.regular

import app.address.BringIntoOfficeInfoType

/**
 * One-shot navigation requests; persistent screen data lives in GarleLiaSummaryState.
 */
sealed interface RegularSummaryEffect {
    /**
     * The view model sends either OFFICE_ADDRESS or OFFICE_ALIAS as focusType, so one edit screen
     * serves both the address button and the alias button.
     */
    data class ShowAddressEditScreen(val addressId: Int, val focusType: BringIntoOfficeInfoType) : RegularSummaryEffect
    data object ShowCleaningGuideEditScreen : RegularSummaryEffect
    data object ShowEntranceEditScreen : RegularSummaryEffect
    data object ShowEtcMemoEditScreen : RegularSummaryEffect
    data object ShowExitEditScreen : RegularSummaryEffect
    data object ShowExtraInfoEditScreen : RegularSummaryEffect
    data object ShowObsaZaScreen : RegularSummaryEffect
    data class ShowNoticeLinkScreen(val url: String) : RegularSummaryEffect
    data object MoveToNextScreen : RegularSummaryEffect
}
