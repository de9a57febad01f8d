/*
 * Defines a closed set of event values for office gate settings: entry focus, gate type,
 * reservation state, entrance and exit details, password edits and settings, exit type and guide
 * changes, a save click, and error markers; because the interface is sealed, a `when` over it can
 * be exhaustive.
 */
package app.gate.settings

import visit.access.type.ExitType
import visit.access.type.GateType
import app.address.EntryErrorType
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import app.office.OfficeReservationGlobalState

sealed interface OfficeSettingEvent {
    data class Focus(val focus: EntryErrorType) : OfficeSettingEvent
    data class UpdateGateType(val gateType: GateType) : OfficeSettingEvent
    data class UpdateState(val state: OfficeReservationGlobalState) : OfficeSettingEvent
    data class UpdateEntranceDetail(val officeEntranceDetail: OfficeEntranceDetail) : OfficeSettingEvent
    data class UpdateExitDetail(val officeExitDetail: OfficeExitDetail) : OfficeSettingEvent
    /**
     * The two `Update...PasswordChange` events always carry a non-null password, while the
     * `Set...Password` events below accept null.
     */
    data class UpdatePrivatePasswordChange(val password: String) : OfficeSettingEvent
    data class UpdatePublicPasswordChange(val password: String) : OfficeSettingEvent
    data class SetPrivatePassword(val password: String?) : OfficeSettingEvent
    data class SetPublicPassword(val password: String?) : OfficeSettingEvent
    data class UpdatePwdExitTypeChange(val exitType: ExitType) : OfficeSettingEvent
    /**
     * As data objects, these payload-free events are singletons compared by identity.
     */
    data object UpdatePwdExitGuideChange : OfficeSettingEvent
    data object OnClickSaveButton : OfficeSettingEvent

    /**
     * The error events carry no details, so only the event kind tells them apart.
     */
    data object ErrorGateType : OfficeSettingEvent
    data object ErrorOfPasswordMessage : OfficeSettingEvent
    data object ErrorOfPasswordExitType : OfficeSettingEvent
    data object ErrorOfPasswordExitGuide : OfficeSettingEvent
    data object ErrorOfOpen : OfficeSettingEvent
}
