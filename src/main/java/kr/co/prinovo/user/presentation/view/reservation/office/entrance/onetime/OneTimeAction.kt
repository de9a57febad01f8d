/*
 * Defines the closed set of one-time actions for the office entrance screen: data classes carrying
 * entrance or exit details, a reservation state, a gate or exit type or password text, plus
 * payload-free objects for navigation, logging and error signals. Being sealed, a `when` over
 * these actions can be exhaustive without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime

import app.address.EntryErrorType
import visit.access.type.ExitType
import visit.access.type.GateType
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail

sealed interface OneTimeAction {
    data class UpdateEntranceDetail(val officeEntranceDetail: OfficeEntranceDetail) : OneTimeAction
    data class UpdateExitDetail(val officeExitDetail: OfficeExitDetail) : OneTimeAction
    data class UpdateState(val state: OfficeReservationGlobalState) : OneTimeAction
    data class UpdateGateType(val gateType: GateType) : OneTimeAction
    data class UpdatePwdExitTypeChange(val exitType: ExitType) : OneTimeAction
    data class UpdatePublicPasswordChange(val password: String) : OneTimeAction
    data class UpdatePrivatePasswordChange(val password: String) : OneTimeAction
    /**
     * Each data object is a single instance with no payload, so two references to it always
     * compare equal.
     */
    data object UpdatePwdExitGuideChange : OneTimeAction

    data class Focus(val focus: EntryErrorType) : OneTimeAction
    data object NextScreen : OneTimeAction
    /**
     * Unlike the password-change actions above, this password may be null.
     */
    data class SetPublicPassword(val password: String?) : OneTimeAction
    data class SetPrivatePassword(val password: String?) : OneTimeAction
    data object ErrorOfOpen : OneTimeAction
    data object ErrorOfPasswordExitType : OneTimeAction
    data object ErrorOfPasswordExitGuide : OneTimeAction
    data object ErrorOfPasswordMessage : OneTimeAction
    data object ErrorGateType : OneTimeAction
    data object LogViewPage : OneTimeAction
}
