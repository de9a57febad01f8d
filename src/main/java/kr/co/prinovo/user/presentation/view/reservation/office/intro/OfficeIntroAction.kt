/*
 * Lists every input that the office intro view model's reduceState handles: screen events,
 * analytics triggers and the results of its own async work, such as the fetched intro and the
 * address check.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.intro

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.network.model.reservation.intro.OfficeFullIntro

sealed interface OfficeIntroAction {
    data class CheckAddresses(val hasAddress: Boolean) : OfficeIntroAction
    data class ClickInquiries(val pushData: PushData) : OfficeIntroAction
    data object CleaningScopeMenuClicked : OfficeIntroAction
    data object LogViewPage : OfficeIntroAction
    data object RedirectReservationFlow : OfficeIntroAction
    /**
     * A null call type makes the reducer select the first listed period instead.
     */
    data class SelectOption(val callType: CallType?) : OfficeIntroAction
    data object SuccessAddAddress : OfficeIntroAction
    data class UpdatePeriodInfo(val intro: OfficeFullIntro) : OfficeIntroAction
}
