package welfare.verify

import app.welfare.verify.WelfareBusinessGlobalState

/**
 * Inputs for the verify-code flow. Data objects are bare signals; data classes carry the value to
 * apply.
 */
sealed interface VerifyCodeEvent {
    data class UpdateCode(val code: String) : VerifyCodeEvent
    data class UpdateTime(val time: Int) : VerifyCodeEvent
    data class FailedVerifyCode(val errorMessage: String?) : VerifyCodeEvent

    data class UpdateResendVerifyCodeVisible(val isVisible: Boolean) : VerifyCodeEvent
    data class UpdateState(val state: WelfareBusinessGlobalState) : VerifyCodeEvent

    data object RecreateCode : VerifyCodeEvent
    data object RequestVerifyCode : VerifyCodeEvent
    data object StartTimer : VerifyCodeEvent
    data object Timeout : VerifyCodeEvent
    data object CompleteRecreateCode : VerifyCodeEvent
}
