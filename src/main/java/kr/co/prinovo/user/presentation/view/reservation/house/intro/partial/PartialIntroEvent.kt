/*
 * Defines the events the partial intro screen can receive: payload-free user actions, an option
 * tap carrying its index, and data updates carrying a loaded PartialIntro or partial work type.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial

import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.intro.PartialIntro

sealed interface PartialIntroEvent {
    data object RefreshPartialIntro : PartialIntroEvent
    data object MenuClicked : PartialIntroEvent
    data object LogViewPage : PartialIntroEvent
    data object NextButtonClicked : PartialIntroEvent
    data class PartialOptionClicked(val index: Int) : PartialIntroEvent
    data class UpdatePartialIntroData(val result: PartialIntro) : PartialIntroEvent
    data class UpdatePartialWorkTypeData(val result: WorkType.PartialType) : PartialIntroEvent
}
