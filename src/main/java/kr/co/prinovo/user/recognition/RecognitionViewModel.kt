/*
 * Drives card recognition through one reducer: actions go into reduceState, which returns the next
 * CardRecognitionState and emits view events for the camera, haptics, dialogs and navigation. A
 * cancellable four-tick timer races the live detector; a successful scan stops it, while expiry
 * sends HandleTimeout, which may post the last weakly held frame to CardOcrClient before falling
 * back to the expiry dialog. The timer job and the frame reference are mutable state shared by the
 * reducer, the timer flow and onCleared.
 */
package kr.co.prinovo.user.recognition

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.HapticType
import app.common.runSuspendCatching
import app.recognition.CardRecognitionState
import cardocr.CardOcrClient
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.model.CardInfo
import user.settings.UserSettingsRepository

class RecognitionViewModel(
    private val clovaRepository: CardOcrClient,
    private val userSettingsRepository: UserSettingsRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<CardRecognitionState, RecognitionAction, RecognitionEvent>(
    initialState = CardRecognitionState(),
    dispatcher = Dispatchers.Default,
) {
    /**
     * Set when a timer starts and cleared only by stopScanTimer or onCleared, so StartScanTimer
     * does nothing while it is non-null, including after a timer has finished.
     */
    private var job: Job? = null

    private var lastBitmapRef: WeakReference<Bitmap>? = null

    init {
        // Falls back to HOUSE when no business type was passed, and goes through the reducer
        // instead of setting state directly.
        val type =
            savedStateHandle.get<BusinessType>("EXTRA_BUSINESS_TYPE") ?: BusinessType.HOUSE
        submitViewModelAction(RecognitionAction.UpdateState(type))
    }

    /**
     * Called only on timeout; OCR runs only if the user setting is on and the weakly held frame is
     * still alive, otherwise the expiry dialog is shown.
     */
    private fun checkOcrAndScan() = cleaningScopeLaunch {
        val isEnabled = userSettingsRepository.getClovaOcrEnabled()
        val bitmap = lastBitmapRef?.get()
        if (isEnabled && bitmap != null) {
            scanCard(bitmap)
        } else {
            emitViewEvent(RecognitionEvent.ShowScanTimeExpireDialog)
        }
    }

    /**
     * Runs without the loading indicator; a thrown error and a null result both end in the expiry
     * dialog, and a card goes through OnScanSuccess so its duplicate check applies.
     */
    private fun scanCard(bitmap: Bitmap) = cleaningScopeLaunch(showLoading = false) {
        val result = runSuspendCatching {
            clovaRepository.postCardOCR(bitmap)
        }

        if (result.isSuccess) {
            val cardInfo = result.getOrNull()
            if (cardInfo != null) {
                submitViewModelAction(RecognitionAction.OnScanSuccess(cardInfo))
            } else {
                emitViewEvent(RecognitionEvent.ShowScanTimeExpireDialog)
            }
        } else if(result.isFailure) {
            emitViewEvent(RecognitionEvent.ShowScanTimeExpireDialog)
        }
    }

    // Four one-second ticks; when they run out uncancelled, the scan times out.
    private fun startScanTimerFlow() {
        // Cancellation leaves cause non-null, so only a full run of four one-second delays stops
        // the camera and submits HandleTimeout; the flow lives in viewModelScope.
        job = (1..4).asFlow()
            .onEach { delay(1000) }
            .flowOn(Dispatchers.Default)
            .onCompletion { cause ->
                if (cause == null) {
                    emitViewEvent(RecognitionEvent.StopCamera)
                    this@RecognitionViewModel.submitViewModelAction(RecognitionAction.HandleTimeout)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun stopScanTimer() {
        // Cancelling makes onCompletion see a cause, so no timeout fires; nulling job lets a later
        // StartScanTimer launch a new timer.
        job?.cancel(CancellationException())
        job = null
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        job = null
        lastBitmapRef = null
    }

    override suspend fun reduceState(
        currentState: CardRecognitionState,
        action: RecognitionAction,
    ): CardRecognitionState =
        when (action) {
            is RecognitionAction.UpdateState -> currentState.copy(businessType = action.businessType)

            // State is kept as is, so an earlier recognized result survives a retry, unlike
            // ResetScanResult.
            RecognitionAction.RetryScan -> {
                submitViewModelAction(RecognitionAction.StopScanTimer)
                emitViewEvent(RecognitionEvent.RetryScan)
                currentState
            }

            RecognitionAction.OnClickChangeCardDirection -> {
                // Analysis is paused while the orientation flips, e.g. isHorizontal true becomes
                // false.
                emitViewEvent(RecognitionEvent.PauseAnalysis)
                currentState.copy(isHorizontal = !currentState.isHorizontal)
            }

            is RecognitionAction.OnScanSuccess -> {
                // Ignores duplicate successes: once isRecognized is true, later frames or a late
                // OCR result change nothing and trigger no second haptic.
                if (currentState.isRecognized) {
                    currentState
                } else {
                    stopScanTimer()
                    emitViewEvent(RecognitionEvent.StopCamera)
                    emitViewEvent(RecognitionEvent.HapticsEvent(HapticType.CONFIRM))

                    currentState.copy(isRecognized = true, cardInfo = action.cardInfo)
                }
            }

            RecognitionAction.ResetScanResult -> {
                submitViewModelAction(RecognitionAction.StopScanTimer)
                emitViewEvent(RecognitionEvent.RetryScan)

                // Clearing isRecognized is what lets the next OnScanSuccess be accepted.
                currentState.copy(isRecognized = false, cardInfo = null)
            }

            RecognitionAction.MoveToNextScreen -> {
                submitViewModelAction(RecognitionAction.StopScanTimer)
                // cardInfo is null here if no scan has succeeded, and it is passed on unchanged.
                emitViewEvent(RecognitionEvent.ShowCreditCardInputScreen(currentState.cardInfo, currentState.businessType))

                currentState
            }

            RecognitionAction.HandleTimeout -> {
                // A timeout after recognition does nothing. With no frame ever stored the dialog
                // shows at once; otherwise checkOcrAndScan decides, since the weak reference may
                // already be cleared.
                if (currentState.isRecognized) {
                    currentState
                } else {
                    if (lastBitmapRef != null) {
                        checkOcrAndScan()
                    } else {
                        emitViewEvent(RecognitionEvent.ShowScanTimeExpireDialog)
                    }
                    currentState
                }
            }

            RecognitionAction.StartScanTimer -> {
                if (job == null)
                    startScanTimerFlow()

                currentState
            }
            RecognitionAction.StopScanTimer -> {
                stopScanTimer()
                currentState
            }

            is RecognitionAction.SetDetectImage -> {
                // Each frame replaces the previous reference; nothing here starts OCR, it only
                // feeds the timeout fallback.
                lastBitmapRef = WeakReference(action.bitmap)
                currentState
            }
        }
}
