package guide.viewmodel

import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.DalroTor

/** What the regular booking's cleaning-tool edit screen sends to GuideViewModel. */
sealed interface GuideViewAction {
    data class UpdateState(val state: OfficeReservationGlobalState) : GuideViewAction
    data class UpdateCleaningTools(val result: List<DalroTor>) : GuideViewAction
    data class UpdateGuideAction(val message: String) : GuideViewAction
    data object ClickSaveAction : GuideViewAction
}
