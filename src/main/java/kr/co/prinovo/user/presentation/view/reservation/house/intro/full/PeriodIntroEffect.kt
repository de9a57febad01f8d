/*
 * One-off effect telling the screen to open the service range URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.full

sealed interface PeriodIntroEffect {
    data class ShowServiceRangeScreen(val url: String) : PeriodIntroEffect
}
