/*
 * Defines every input the code-verification view model reacts to: typed code, shared state, timer
 * ticks and timeout, resend results and verification failures, each turned into new state by
 * reduceState.
 */
package welfare.verify

import app.welfare.verify.WelfareBusinessGlobalState

sealed interface VerifyCodeEvent {
    data class UpdateState(val state: WelfareBusinessGlobalState) : VerifyCodeEvent

    data class UpdateCode(val code: String) : VerifyCodeEvent

    data class UpdateTime(val time: Int) : VerifyCodeEvent

    object RecreateCode : VerifyCodeEvent

    object RequestVerifyCode : VerifyCodeEvent

    object StartTimer : VerifyCodeEvent

    object CompleteRecreateCode : VerifyCodeEvent

    object Timeout : VerifyCodeEvent

    data class UpdateResendVerifyCodeVisible(val isVisible: Boolean) : VerifyCodeEvent

    data class FailedVerifyCode(val errorMessage: String?) : VerifyCodeEvent
}
