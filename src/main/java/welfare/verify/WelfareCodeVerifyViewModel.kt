/*
 * Drives the screen that checks a code sent to an email. The email comes from a shared global
 * state collected in init, and a 300-second countdown starts at once. reduceState turns each
 * VerifyCodeEvent into new state and launches the resend or verify calls. Their results come back
 * as further events or as WelfareCodeVerifyEffect values. timerJob is the only handle to the
 * countdown, so each restart replaces the previous run.
 */
package welfare.verify

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.compose.update
import app.res2.StringResources
import app.welfare.verify.WelfareViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.model.welfare.WelfareRepository

class WelfareCodeVerifyViewModel(
    private val welfareRepository: WelfareRepository,
    private val welfareBusinessGlobalStateContainer: WelfareViewModel,
    private val context: Context,
) : BaseViewModel<WelfareCodeVerifyState, VerifyCodeEvent, WelfareCodeVerifyEffect>(
    WelfareCodeVerifyState()
) {
    /**
     * At most one countdown runs at a time, because startCountdown cancels the old job before
     * storing the new one.
     */
    private var timerJob: Job? = null

    init {
        // collect suspends while the shared state keeps emitting, so it runs in its own coroutine
        // and StartTimer below is submitted without waiting.
        cleaningScopeLaunch(showLoading = false) {
            welfareBusinessGlobalStateContainer.state.collect {
                submitViewModelAction(VerifyCodeEvent.UpdateState(it))
            }
        }
        submitViewModelAction(VerifyCodeEvent.StartTimer)
    }

    override fun onCleared() {
        super.onCleared()
        cancelTimer()
    }

    override suspend fun reduceState(
        current: WelfareCodeVerifyState,
        action: VerifyCodeEvent,
    ): WelfareCodeVerifyState {
        // The typed text is not copied into state, since it lives in the TextFieldState.
        // UpdateCode only clears the error and enables the button for non-blank text, so "  "
        // keeps the button disabled.
        return when (action) {
            is VerifyCodeEvent.UpdateCode -> current.copy(
                codeErrorMessage = null,
                buttonEnabled = action.code.isNotBlank()
            )
            is VerifyCodeEvent.UpdateState -> current.copy(email = action.state.email).also {
                // The state is still updated, but a blank email leaves nothing to verify or
                // resend, so the screen is told to show an error.
                if (it.email.isBlank()) {
                    emitViewEvent(WelfareCodeVerifyEffect.ShowUnExpectedEmailError)
                }
            }
            is VerifyCodeEvent.UpdateTime -> current.copy(remainTimeSeconds = action.time)
            is VerifyCodeEvent.StartTimer -> current.also {
                startCountdown()
            }
            // A resend starts only when an email is known. let discards the launched Job, so the
            // state stays unchanged until CompleteRecreateCode arrives.
            VerifyCodeEvent.RecreateCode -> if (current.email.isNotBlank()) resendVerificationCode(
                current.email
            ).let { current } else current
            is VerifyCodeEvent.RequestVerifyCode ->
                current.also {
                    val email = current.email
                    // The code is read from the field when the request is made; a blank email or
                    // blank code sends nothing.
                    val code = current.code.text.toString()
                    if (email.isNotBlank() && code.isNotBlank()) {
                        verifyCode(email, code)
                    }
                }
            VerifyCodeEvent.CompleteRecreateCode -> {
                // A new code gets a new countdown. The old code no longer applies, so the field is
                // cleared and the button disabled.
                submitViewModelAction(VerifyCodeEvent.StartTimer)
                current.copy(
                    code = current.code.update(""),
                    codeErrorMessage = null,
                    buttonEnabled = false
                )
            }
            // Submitted when the countdown reaches its end uncancelled. The code can no longer be
            // used, so resend is offered and submit disabled.
            VerifyCodeEvent.Timeout -> current.copy(
                codeErrorMessage = context.getString(StringResources.error_time_limit),
                showResendVerificationCode = true,
                buttonEnabled = false,
            )
            is VerifyCodeEvent.UpdateResendVerifyCodeVisible -> current.copy(showResendVerificationCode = action.isVisible)
            is VerifyCodeEvent.FailedVerifyCode -> {
                // The server message may be null, which clears the error text while still
                // vibrating and offering a resend.
                emitViewEvent(WelfareCodeVerifyEffect.VibrateError)
                current.copy(
                    codeErrorMessage = action.errorMessage,
                    showResendVerificationCode = true,
                    buttonEnabled = false
                )
            }
        }
    }

    private fun cancelTimer() {
        // Cancelling gives onCompletion a non-null cause, so Timeout is not submitted.
        timerJob?.cancel(CancellationException())
        timerJob = null
    }

    /**
     * If the post fails, handlePostCodeError runs instead, CompleteRecreateCode is never
     * submitted, and the old countdown keeps going.
     */
    private fun resendVerificationCode(email: String) = cleaningScopeLaunch(
        showLoading = false,
        onError = ::handlePostCodeError
    ) {
        welfareRepository.postWelfareCreateCode(email)
        submitViewModelAction(VerifyCodeEvent.CompleteRecreateCode)
        emitViewEvent(
            WelfareCodeVerifyEffect.ShowSnackbar(
                context.getString(StringResources.txt_resend_code)
            )
        )
    }

    private fun handlePostCodeError(e: Throwable) {
        submitViewModelAction(VerifyCodeEvent.UpdateResendVerifyCodeVisible(true))
        handleError(e)
    }

    // Counts down from 300 seconds, one tick per second; raises Timeout when it runs out
    private fun startCountdown() {
        timerJob?.cancel()
        // The 301 values from 300 down to 0 are each followed by a one-second delay, so Timeout
        // comes about 301 seconds after the start.
        timerJob = (300 downTo 0).asFlow().onEach {
            submitViewModelAction(VerifyCodeEvent.UpdateTime(it))
            delay(1000)
        }.flowOn(Dispatchers.Default)
            .onCompletion {
                // it is null only on normal completion; a restart or cancelTimer skips Timeout.
                if (it == null) {
                    submitViewModelAction(VerifyCodeEvent.Timeout)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun verifyCode(email: String, code: String) = cleaningScopeLaunch(
        onError = ::handleVerifyError
    ) {
        welfareRepository.postWelfareVerifyCode(
            email = email,
            code = code
        ).apply {
            // A dialog takes precedence over a snackbar message. If neither is present, no effect
            // is emitted and the screen stays open.
            if (dialog != null) {
                emitViewEvent(WelfareCodeVerifyEffect.FinishWithDialog(dialog))
            } else {
                // dialog 대신 snackbar 를 보여주면 되는 case.
                if (!snackbarMessage.isNullOrBlank()) {
                    emitViewEvent(WelfareCodeVerifyEffect.FinishWithSnackbar(snackbarMessage))
                }
            }
        }
    }

    private fun handleVerifyError(e: Throwable) {
        if (e is ResponseException) {
            // Only this response code is shown inline as a failed code with the server's message;
            // other codes and exceptions go to the common handler.
            when (e.code) {
                RESPONSE_CODE_UNAUTHORIZED -> submitViewModelAction(
                    VerifyCodeEvent.FailedVerifyCode(e.message)
                )
                else -> handleError(e)
            }
        } else {
            handleError(e)
        }
    }

    private companion object {
        const val RESPONSE_CODE_UNAUTHORIZED = 2004
    }
}
