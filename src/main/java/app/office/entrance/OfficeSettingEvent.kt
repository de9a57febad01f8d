/*
 * Defines a closed set of events: gate type, public and private passwords, entrance and exit
 * details, a shared reservation state, field focus, exit type and guide, a save click, and several
 * error signals.
 */
package app.office.entrance

import app.address.EntryErrorType
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import visit.access.type.ExitType
import visit.access.type.GateType

/**
 * Because the interface is sealed, the compiler knows every subtype, so a when over these events
 * can be exhaustive without an else branch.
 */
sealed interface OfficeSettingEvent {
    data class UpdateGateType(val gateType: GateType) : OfficeSettingEvent
    data class UpdatePublicPasswordChange(val password: String) : OfficeSettingEvent
    /**
     * Unlike the Update…Change events, the Set events accept a null password.
     */
    data class SetPublicPassword(val password: String?) : OfficeSettingEvent
    data class UpdatePrivatePasswordChange(val password: String) : OfficeSettingEvent
    data class SetPrivatePassword(val password: String?) : OfficeSettingEvent
    data class UpdateEntranceDetail(val officeEntranceDetail: OfficeEntranceDetail) : OfficeSettingEvent
    data class UpdateExitDetail(val officeExitDetail: OfficeExitDetail) : OfficeSettingEvent
    data class UpdateState(val state: OfficeReservationGlobalState) : OfficeSettingEvent
    data class Focus(val focus: EntryErrorType) : OfficeSettingEvent
    data class UpdatePwdExitTypeChange(val exitType: ExitType) : OfficeSettingEvent
    /**
     * Events without data are data objects, so each is a single instance with structural equality
     * and a readable toString.
     */
    data object UpdatePwdExitGuideChange : OfficeSettingEvent
    data object OnClickSaveButton : OfficeSettingEvent
    /**
     * The Error events carry no payload, so they identify which check failed but hold no message
     * or value.
     */
    data object ErrorGateType : OfficeSettingEvent
    data object ErrorOfPasswordMessage : OfficeSettingEvent
    data object ErrorOfPasswordExitType : OfficeSettingEvent
    data object ErrorOfPasswordExitGuide : OfficeSettingEvent
    data object ErrorOfOpen : OfficeSettingEvent
}
