/*
 * Defines the one-off effects the verification view model emits for the screen: feedback such as
 * vibration or a snackbar, a missing-email error, and closing with a message or a success dialog.
 */
package welfare.verify

import kr.co.prinovo.user.network.model.welfare.WelfareVerifyCodeSuccessDialogData

sealed interface WelfareCodeVerifyEffect {
    data object VibrateError : WelfareCodeVerifyEffect

    data object ShowUnExpectedEmailError : WelfareCodeVerifyEffect

    data class ShowSnackbar(val message: String) : WelfareCodeVerifyEffect

    data class FinishWithSnackbar(val message: String) : WelfareCodeVerifyEffect

    data class FinishWithDialog(val dialogData: WelfareVerifyCodeSuccessDialogData) :
        WelfareCodeVerifyEffect
}
