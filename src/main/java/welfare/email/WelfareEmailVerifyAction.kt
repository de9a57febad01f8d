/*
 * Lists every input the email verification reducer handles: user edits and taps, the results of
 * the verification and partner-inquiry requests, and snapshots of the shared business state.
 */
package welfare.email

import app.welfare.verify.WelfareBusinessGlobalState
import kr.co.prinovo.user.network.model.welfare.WelfarePartnerInquiry

sealed interface WelfareEmailVerifyAction {
    data class UpdateEmail(val email: String) : WelfareEmailVerifyAction
    data object VerifyEmail : WelfareEmailVerifyAction
    data class CompleteVerifyEmail(val email: String) : WelfareEmailVerifyAction
    /**
     * The reducer copies errorMessage as it is, so a null value clears the shown error text.
     */
    data class FailedVerifyEmail(val errorMessage: String?) : WelfareEmailVerifyAction
    data class UpdateState(val state: WelfareBusinessGlobalState) : WelfareEmailVerifyAction
    data object ClickPartnerInquiry : WelfareEmailVerifyAction
    data class ShowPartnerInquiry(val partnerInquiry: WelfarePartnerInquiry) : WelfareEmailVerifyAction
}
