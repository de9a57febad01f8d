/*
 * Lists every action an office-change screen can send as one sealed set: focus moves, gate-type
 * and password edits, entrance and exit detail updates, error signals and the save click. Because
 * the interface is sealed, a when over it can cover all cases without an else branch.
 */
package app.di.office

import visit.access.type.ExitType
import visit.access.type.GateType
import app.address.EntryErrorType
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail

sealed interface ChangeOfficeEvent {

    data class Focus(val focus: EntryErrorType) : ChangeOfficeEvent
    data class UpdateGateType(val gateType: GateType) : ChangeOfficeEvent
    /**
     * Set variants accept a null password, while the Update...Change variants below always carry a
     * string.
     */
    data class SetPublicPassword(val password: String?) : ChangeOfficeEvent
    data class SetPrivatePassword(val password: String?) : ChangeOfficeEvent
    data class UpdatePublicPasswordChange(val password: String) : ChangeOfficeEvent
    data class UpdatePrivatePasswordChange(val password: String) : ChangeOfficeEvent
    data class UpdatePwdExitTypeChange(val exitType: ExitType) : ChangeOfficeEvent
    data class UpdateEntranceDetail(val officeEntranceDetail: OfficeEntranceDetail) : ChangeOfficeEvent
    data class UpdateExitDetail(val officeExitDetail: OfficeExitDetail) : ChangeOfficeEvent

    data object UpdatePwdExitGuideChange : ChangeOfficeEvent
    data object ErrorGateType : ChangeOfficeEvent
    data object ErrorOfOpen : ChangeOfficeEvent
    data object ErrorOfPasswordMessage : ChangeOfficeEvent
    data object ErrorOfPasswordExitType : ChangeOfficeEvent
    data object ErrorOfPasswordExitGuide : ChangeOfficeEvent
    data object OnClickSaveButton : ChangeOfficeEvent

}
