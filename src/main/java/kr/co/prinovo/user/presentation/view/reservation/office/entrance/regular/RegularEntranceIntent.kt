/*
 * Declares the closed set of actions for the regular entrance screen, each either a data class
 * carrying its payload or a payload-free data object; because the interface is sealed, a when over
 * these intents can be exhaustive without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular

import visit.access.type.ExitType
import visit.access.type.GateType
import app.address.EntryErrorType
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import app.office.OfficeReservationGlobalState

sealed interface RegularEntranceIntent {
    data class UpdateState(val state: OfficeReservationGlobalState): RegularEntranceIntent
    data class UpdateOpenEntranceDetail(val officeEntranceDetail: OfficeEntranceDetail): RegularEntranceIntent
    data class UpdateOpenExitDetail(val officeExitDetail: OfficeExitDetail): RegularEntranceIntent
    /**
     * Both password-change intents carry a non-null String, while the Set intents below accept
     * null as the password.
     */
    data class UpdatePublicPasswordChange(val password: String): RegularEntranceIntent
    data class UpdatePrivatePasswordChange(val password: String): RegularEntranceIntent
    data class SetPublicPassword(val password: String?): RegularEntranceIntent
    data class SetPrivatePassword(val password: String?): RegularEntranceIntent
    data class UpdateGateType(val gateType: GateType): RegularEntranceIntent
    data class UpdatePwdExitTypeChange(val exitType: ExitType): RegularEntranceIntent
    data object UpdatePwdExitGuideChange: RegularEntranceIntent
    data object NextScreen: RegularEntranceIntent
    data object LogViewPage: RegularEntranceIntent
    data class Focus(val focus: EntryErrorType): RegularEntranceIntent
    /**
     * The error intents from here to the end carry no payload, so each is a singleton data object.
     */
    data object ErrorGateType: RegularEntranceIntent
    data object ErrorOfOpen: RegularEntranceIntent
    data object ErrorOfPasswordMessage: RegularEntranceIntent
    data object ErrorOfPasswordExitGuide: RegularEntranceIntent
    data object ErrorOfPasswordExitType: RegularEntranceIntent
}
