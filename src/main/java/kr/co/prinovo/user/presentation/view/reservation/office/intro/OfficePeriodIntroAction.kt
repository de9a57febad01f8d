/*
 * Sealed set of intro-screen actions: forward push data, move on with an address flag, or show a
 * cleaning-scope URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.intro

import kr.co.prinovo.common.api.commonmodel.PushData

sealed interface OfficePeriodIntroAction {
    data class HandlePushData(val pushData: PushData) : OfficePeriodIntroAction

    data class MoveNext(val hasAddress: Boolean) : OfficePeriodIntroAction

    data class ShowCleaningScopeUrl(val url: String) : OfficePeriodIntroAction
}
