/*
 * Declares the events that can drive an office entrance edit: focus changes, a save click, updates
 * to gate type, open details, passwords, exit details and exit type, and separate error signals
 * for each section. Being a sealed interface, a when over it can cover every case without an else
 * branch.
 */
package office.entrance

import app.address.EntryErrorType
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import visit.access.type.ExitType
import visit.access.type.GateType

sealed interface ChangeOfficeEntranceAction {
    /**
     * Carries an EntryErrorType, the same type the entrance state keeps as currentFocus.
     */
    data class Focus(val focus: EntryErrorType): ChangeOfficeEntranceAction
    data object OnClickSaveButton: ChangeOfficeEntranceAction
    // GateType
    data class UpdateGateType(val gateType: GateType): ChangeOfficeEntranceAction
    /**
     * Each Error action is a data object: one instance, no payload, printed by its own name.
     */
    data object ErrorGateType: ChangeOfficeEntranceAction
    // Open
    data class UpdateEntranceDetail(val officeEntranceDetail: OfficeEntranceDetail) : ChangeOfficeEntranceAction
    data object ErrorOfOpen: ChangeOfficeEntranceAction
    // Password
    data class UpdatePublicPasswordChange(val password: String): ChangeOfficeEntranceAction
    data class UpdatePrivatePasswordChange(val password: String): ChangeOfficeEntranceAction
    data object ErrorOfPasswordMessage: ChangeOfficeEntranceAction
    // Password Exit
    data class UpdateExitDetail(val officeExitDetail: OfficeExitDetail) : ChangeOfficeEntranceAction
    /**
     * Unlike the Update password actions, these two take a nullable String, so a null password can
     * be sent.
     */
    data class SetPrivatePassword(val password: String?): ChangeOfficeEntranceAction
    data class SetPublicPassword(val password: String?): ChangeOfficeEntranceAction
    data object ErrorOfPasswordExitType: ChangeOfficeEntranceAction
    // Password Exit Guide
    data object UpdatePwdExitGuideChange: ChangeOfficeEntranceAction
    data object ErrorOfPasswordExitGuide: ChangeOfficeEntranceAction
    // Pwd Exit Type
    data class UpdatePwdExitTypeChange(val exitType: ExitType): ChangeOfficeEntranceAction

}
