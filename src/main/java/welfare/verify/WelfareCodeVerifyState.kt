/*
 * Holds what the verification screen draws: the email, the editable code field, seconds left,
 * error text, and the resend and submit flags.
 */
package welfare.verify

import androidx.compose.foundation.text.input.TextFieldState

data class WelfareCodeVerifyState(
    val email: String = "",
    val code: TextFieldState = TextFieldState(),
    val remainTimeSeconds: Int = 0,
    val codeErrorMessage: String? = null,
    val showResendVerificationCode: Boolean = false,
    val resendVerificationCodeEnabled: Boolean = true,
    val buttonEnabled: Boolean = false,
)
