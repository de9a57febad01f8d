/*
 * Drives the email verification screen, with user actions and the shared WelfareViewModel state
 * both passing through reduceState. A verify request that passes the local format check starts
 * requestVerifyCode, which posts the email and then asks for a code. On success,
 * CompleteVerifyEmail writes the email into the shared state and moves to the next screen. That
 * shared update then returns through the init collector as UpdateState.
 */
package welfare.email

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import app.compose.update
import app.res2.StringResources
import app.welfare.verify.WelfareBusinessGlobalState
import app.welfare.verify.WelfareViewModel
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.model.welfare.WelfareRepository
import java.util.regex.Pattern

class WelfareEmailVerifyViewModel(
    private val welfareRepository: WelfareRepository,
    private val welfareBusinessGlobalStateContainer: WelfareViewModel,
    private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WelfareEmailVerifyState, WelfareEmailVerifyAction, WelfareEmailVerifyEffect>(
    initialState = WelfareEmailVerifyState(
        email = androidx.compose.foundation.text.input.TextFieldState(savedStateHandle.get<String>("EXTRA_WELFARE_EMAIL") ?: "")
    )
) {

    val verifiedEmail = savedStateHandle.get<String>("EXTRA_WELFARE_EMAIL") ?: ""

    init {
        cleaningScopeLaunch(showLoading = false) {
            // Sends each shared-state emission through the action pipeline, so the field changes
            // only inside reduceState.
            welfareBusinessGlobalStateContainer.state.collect {
                submitViewModelAction(WelfareEmailVerifyAction.UpdateState(it))
            }
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)
    }

    private fun loadPartnerInquiry() = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        val partnerInquiry = welfareRepository.getWelfareEmailPartnerInquiry()
        submitViewModelAction(WelfareEmailVerifyAction.ShowPartnerInquiry(partnerInquiry))
    }

    override suspend fun reduceState(
        current: WelfareEmailVerifyState,
        action: WelfareEmailVerifyAction
    ): WelfareEmailVerifyState {
        return when (action) {
            is WelfareEmailVerifyAction.UpdateState -> {
                // A blank shared email leaves the field as it is, so the saved-state prefill is
                // not wiped by an empty shared value.
                current.copy(
                    email = if (!action.state.email.isBlank()) current.email.update(action.state.email) else current.email
                )
            }

            is WelfareEmailVerifyAction.UpdateEmail -> {
                // The typed text stays only in the TextFieldState; this branch just clears the
                // error and recomputes the button.
                current.copy(
                    emailErrorMessage = null,
                    buttonEnabled = !action.email.isBlank() && verifiedEmail != action.email
                )
            }

            is WelfareEmailVerifyAction.VerifyEmail -> {
                // Checks the field's current text, because VerifyEmail carries no payload.
                if (!isValidEmail(current.email.text.toString())) {
                    emitViewEvent(WelfareEmailVerifyEffect.VibrateError)
                    current.copy(
                        emailErrorMessage = context.getString(StringResources.error_email_verify)
                    )
                } else {
                    // The state stays unchanged here; the outcome arrives later as
                    // CompleteVerifyEmail or through handleVerifyError.
                    requestVerifyCode(current.email.text.toString())
                    current
                }
            }

            is WelfareEmailVerifyAction.FailedVerifyEmail -> {
                emitViewEvent(WelfareEmailVerifyEffect.VibrateError)
                current.copy(emailErrorMessage = action.errorMessage)
            }

            is WelfareEmailVerifyAction.CompleteVerifyEmail -> {
                // The shared state is updated before navigating, so the next screen can read the
                // verified email.
                welfareBusinessGlobalStateContainer.updateState { state -> state.applyCompleteVerifyEmail(action) }
                emitViewEvent(WelfareEmailVerifyEffect.MoveNextScreen)
                current
            }

            is WelfareEmailVerifyAction.ShowPartnerInquiry -> {
                current.copy(partnerInquiry = action.partnerInquiry)
            }

            is WelfareEmailVerifyAction.ClickPartnerInquiry -> {
                // Does nothing while partnerInquiry is null or its URL is blank. The inquiry is
                // only loaded after error code 2003.
                current.partnerInquiry?.b2bIntroductionUrl?.let {
                    if (it.isNotBlank()) {
                        emitViewEvent(WelfareEmailVerifyEffect.ShowWebView(it))
                    }
                }
                current
            }
        }
    }

    private fun requestVerifyCode(email: String) = cleaningScopeLaunch(
        onError = ::handleVerifyError
    ) {
        // The two calls run in order: if the first one throws, no code is created and
        // CompleteVerifyEmail is never submitted.
        welfareRepository.postWelfareEmail(email)
        welfareRepository.postWelfareCreateCode(email)
        submitViewModelAction(WelfareEmailVerifyAction.CompleteVerifyEmail(email))
    }

    private fun handleVerifyError(throwable: Throwable) {
        // Error code 2003: load the partner inquiry and show the server's message
        if (throwable is ResponseException &&
            throwable.code == 2003
        ) {
            // The inquiry loads in its own launch, so the failure message is shown whether or not
            // that load succeeds.
            loadPartnerInquiry()
            submitViewModelAction(WelfareEmailVerifyAction.FailedVerifyEmail(throwable.message))
        } else {
            handleError(throwable)
        }
    }

    /**
     * Replaces only the email and keeps every other shared field.
     */
    private fun WelfareBusinessGlobalState.applyCompleteVerifyEmail(action: WelfareEmailVerifyAction.CompleteVerifyEmail) =
        copy(
            email = action.email
        )

}
