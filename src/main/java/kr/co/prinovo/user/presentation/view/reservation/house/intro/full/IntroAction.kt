/*
 * These are the actions the intro screen sends into FullIntroViewModel.reduceState. Only
 * ClickNextButton carries data.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.full

import app.house.manager.ReservationType

sealed interface IntroAction {
    /**
     * Its schedule type is stored through ServiceTypes.setTypes.
     */
    data class ClickNextButton(
        val selectedScheduleType: ReservationType
    ): IntroAction
    data object ClickServiceRange: IntroAction
    data object LogViewPage: IntroAction
}
