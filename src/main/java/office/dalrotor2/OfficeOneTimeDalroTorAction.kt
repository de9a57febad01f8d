package office.dalrotor2

import kr.co.prinovo.user.network.model.DalroTor
import app.office.OfficeReservationGlobalState

/**
 * UpdateGuideOfDalroTor only clears the error; its message is never stored as the guide.
 */
sealed interface OfficeOneTimeDalroTorAction {
        data class UpdateState(val state: OfficeReservationGlobalState) : OfficeOneTimeDalroTorAction
        data class UpdateCleaningTools(val result: List<DalroTor>) : OfficeOneTimeDalroTorAction
        data class UpdateGuideOfDalroTor(val message: String) : OfficeOneTimeDalroTorAction
        data object OnClickSaveButton : OfficeOneTimeDalroTorAction
    }
