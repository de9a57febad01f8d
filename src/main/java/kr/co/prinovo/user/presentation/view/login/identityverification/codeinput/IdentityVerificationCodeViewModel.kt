/*
 * Drives the identity verification code screen: inputs arrive as CodeInputState actions,
 * reduceState turns each into a new CiCodeInputState, and side effects go out as
 * IdentityVerificationCodeInputEvent. A single countdown job in verificationJob limits how long a
 * code stays usable, gates the complete button and ends in a Timeout action. Personal details and
 * the transaction id tid live in the shared IdentityVerifyViewModel state, so re-requesting a code
 * replaces the tid that confirmation later sends.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.codeinput

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import analytics.TrackData
import app.ci.CiCodeInputState
import app.common.HapticType
import app.compose.update
import app.identity.IdentityVerifyViewModel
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
import user.repository.UserRepository
import app.res2.StringResources
import user.settings.UserSettingsRepository
import java.util.concurrent.CancellationException

class IdentityVerificationCodeViewModel(
    private val globalStateContainer: IdentityVerifyViewModel,
    private val userRepository: UserRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<CiCodeInputState, CodeInputState, IdentityVerificationCodeInputEvent>(
    initialState = CiCodeInputState()
) {
    init {
        // Starts the countdown on creation; StartTimer also clears any error message.
        submitViewModelAction(CodeInputState.StartTimer)
    }

    /**
     * The running countdown; the complete button can only be enabled while it is active, and it is
     * replaced each time a countdown starts.
     */
    private var verificationJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        cancelVerificationJob()
    }

    private fun cancelVerificationJob() {
        verificationJob?.cancel(CancellationException())
        verificationJob = null
    }

    /**
     * Read from saved state on each access; a missing entry counts as false, which turns off the
     * analytics events below.
     */
    private val isRegisterInProcess
        get() = savedStateHandle.get<Boolean>("EXTRA_REGISTER_IN_PROCESS") ?: false

    /**
     * Requests a new code with the personal details in the shared state, stopping quietly if any
     * of them is null, then stores the new tid, restarts the timer and reports success in a
     * snackbar.
     */
    private fun recreateCode() = cleaningScopeLaunch {
        if (globalStateContainer.currentState.name == null) return@cleaningScopeLaunch
        val name = globalStateContainer.currentState.name ?: return@cleaningScopeLaunch
        val phoneNumber = globalStateContainer.currentState.phoneNumber ?: return@cleaningScopeLaunch
        val residentFrontNumber = globalStateContainer.currentState.residentFrontNumber ?: return@cleaningScopeLaunch
        val residentBackNumber = globalStateContainer.currentState.residentBackNumber ?: return@cleaningScopeLaunch
        val mobileCarrierKey = globalStateContainer.currentState.mobileCarrierKey ?: return@cleaningScopeLaunch
        val response = userRepository.requestIdentityVerification(
            name = name,
            mobileNumber = phoneNumber,
            birthday = residentFrontNumber,
            sex = residentBackNumber,
            mobileCarrier = mobileCarrierKey,
        )
        globalStateContainer.updateState { it.copy(tid = response.tid) }
        submitViewModelAction(CodeInputState.StartTimer)
        emitViewEvent(
            IdentityVerificationCodeInputEvent.ShowSnackbar(context.getString(StringResources.txt_ci_code_recreate_success))
        )
        startCountdown()
    }

    // Counts down from 180 to 0, one tick per second; a countdown that completes normally means timeout.
    private fun startCountdown() {
        verificationJob?.cancel()
        // Emits 181 values, 180 down to 0, each shown via UpdateTime and followed by a one-second
        // wait, so Timeout arrives about 181 seconds after the start.
        verificationJob = (180 downTo 0)
            .asFlow()
            .onEach {
                submitViewModelAction(CodeInputState.UpdateTime(it))
                delay(1000L)
            }
            .flowOn(Dispatchers.Default)
            .onCompletion { error: Throwable? ->
                if (error == null) {
                    submitViewModelAction(CodeInputState.Timeout)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun confirmCode(code: String) = cleaningScopeLaunch(
        onError = ::handleFailure
    ) {
        // Without a tid there is nothing to confirm, so the call ends with no event.
        val tid =
            globalStateContainer.currentState.tid ?: return@cleaningScopeLaunch
        val response = userRepository.requestIdentityVerificationConfirm(
            verificationIdx = tid,
            verificationCode = code,
        )
        // An alert in the response is shown first and closes the screen only when OK is tapped;
        // with no alert the screen finishes at once.
        response.alert?.let {
            emitViewEvent(
                IdentityVerificationCodeInputEvent.ShowIdentityVerificationAlert(alert = it) {
                    navigateToFinish()
                }
            )
        } ?: run {
            emitViewEvent(IdentityVerificationCodeInputEvent.Finish)
        }
    }

    private fun navigateToFinish() {
        emitViewEvent(IdentityVerificationCodeInputEvent.Finish)
    }

    private fun handleFailure(throwable: Throwable) {
        if (throwable is ResponseException) {
            // Code 4000 is shown inline under the field with the server's message; every other
            // failure goes to the shared handleError.
            when (throwable.code) {
                4000 -> {
                    submitViewModelAction(CodeInputState.FailedVerifyCode(throwable.message))
                }

                else -> {
                    handleError(throwable)
                }
            }
        } else {
            handleError(throwable)
        }
    }

    override suspend fun reduceState(
        current: CiCodeInputState,
        action: CodeInputState
    ): CiCodeInputState {
        return when (action) {
            is CodeInputState.ChangedCode -> {
                // Enabled only when the field has text and the countdown is still running; editing
                // also clears the previous error.
                val isCompleteEnabled = if (current.code.text.isBlank() || verificationJob?.isActive != true) {
                    false
                } else {
                    true
                }
                current.copy(
                    buttonEnabled = isCompleteEnabled,
                    codeErrorMessage = null
                )
            }

            is CodeInputState.ClickComplete -> {
                // Analytics fire only during registration; the request runs in its own coroutine,
                // so the state is returned unchanged either way and results come back as events or
                // FailedVerifyCode.
                if (isRegisterInProcess) {
                    AnalyticsManager.addEvent(
                        trackData = TrackData(
                            eventName = "click_btn_complete",
                            pageName = "certificationNumber",
                            businessType = "기타",
                            paramMap = mapOf("name" to "완료")
                        )
                    )
                }
                val code = current.code.text.toString()
                if (code.isNotBlank()) {
                    confirmCode(code)
                    current
                } else {
                    current
                }
            }

            is CodeInputState.Timeout -> {
                // After timeout the button stays off, since ChangedCode also sees the inactive
                // job.
                current.copy(
                    codeErrorMessage = context.getString(StringResources.error_time_limit),
                    buttonEnabled = false
                )
            }

            is CodeInputState.StartTimer -> {
                // startCountdown cancels any earlier job first, so this restarts rather than adds
                // a timer.
                startCountdown()
                current.copy(codeErrorMessage = null)
            }

            is CodeInputState.UpdateTime -> {
                current.copy(
                    remainTimeSeconds = action.time
                )
            }

            is CodeInputState.FailedVerifyCode -> {
                // A rejected code buzzes, refocuses the field and shows the error until the next
                // edit clears it.
                emitViewEvent(IdentityVerificationCodeInputEvent.Haptic(HapticType.REJECT))
                emitViewEvent(IdentityVerificationCodeInputEvent.FocusInputField)
                current.copy(codeErrorMessage = action.errorMessage)
            }

            is CodeInputState.RecreateCode -> {
                recreateCode()
                current
            }

            is CodeInputState.UpdateCodeBySMS -> {
                // The pattern comes from settings; a blank pattern turns SMS autofill off, and
                // otherwise the first match fills the field, e.g. pattern \d{6} on "code 123456"
                // gives 123456.
                val regex = userSettingsRepository.getDanalOtpCodeRegex()
                if (regex.isBlank()) {
                    current
                } else {
                    val regex = Regex(regex)
                    val code = regex.find(action.smsContent)?.value
                    if (code.isNullOrBlank()) {
                        current
                    } else {
                        current.copy(
                            code = current.code.update(code)
                        )
                    }
                }
            }

            is CodeInputState.LogViewPage -> {
                // Logs the page view only during registration; the state is unchanged.
                if (isRegisterInProcess) {
                    AnalyticsManager.addEvent(
                        trackData = TrackData(
                            eventName = "view_page_certificationNumber",
                            pageName = "certificationNumber",
                            businessType = "기타",
                        )
                    )
                }
                current
            }
        }
    }
}
