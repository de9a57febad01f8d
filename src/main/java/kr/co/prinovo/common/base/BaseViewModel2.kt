/*
 * Gives view models shared one-off LiveData events for loading, error dialogs, snackbars and raw
 * throwables, plus a coroutine launcher wired into them. Work started through cleaningScopeLaunch
 * runs in viewModelScope and shows loading first. A failure caught by runSuspendCatching is logged
 * and handed to handleError. handleError asks ErrorHandler to classify the throwable, then posts
 * its message to the network, inquiry or common channel, or calls the caller's callback. Each
 * public LiveData is backed by the mutable field above it, and the top-level extensions post into
 * the internal ones.
 */
package kr.co.prinovo.common.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.runSuspendCatching
import app.error.ErrorHandler
import app.resources.Event
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultError
import kr.co.prinovo.common.base.cleaningScopeLaunch as launchWithCommonHandling
import logging.AppLog

abstract class BaseViewModel2 : ViewModel() {

    /**
     * Written only through postLoading, so every loading change goes through its main-thread
     * check.
     */
    private val loadingState = MutableLiveData<Event<Boolean>>()
    val isLoadingEvent: LiveData<Event<Boolean>> = loadingState

    internal val commonErrorState = MutableLiveData<Event<String>>()
    val showCommonErrorDialog: LiveData<Event<String>> = commonErrorState

    internal val networkErrorState = MutableLiveData<Event<String>>()
    val showNetworkErrorSnackbar: LiveData<Event<String>> = networkErrorState

    internal val inquiryErrorState = MutableLiveData<Event<String>>()
    val showInquiryErrorDialog: LiveData<Event<String>> = inquiryErrorState

    private val dialogState = MutableLiveData<Event<Any>>()
    val showDialog: LiveData<Event<Any>> = dialogState

    internal val snackbarState = MutableLiveData<Event<Any>>()
    val showSnackbar: LiveData<Event<Any>> = snackbarState

    internal val errorEventState = MutableLiveData<Event<Throwable>>()
    val errorState: LiveData<Event<Throwable>> = errorEventState

    /**
     * Posts a final false so no observer is left showing a loading indicator for work the cleared
     * scope no longer runs.
     */
    override fun onCleared() {
        super.onCleared()
        hideLoading()
    }

    /**
     * A throwable for which ErrorHandler yields a blank message posts nothing.
     */
    protected fun postCommonErrorMessage(error: Throwable) {
        val errorMessage = ErrorHandler.maybePopulateErrorMessage(error)
        if (errorMessage.isBlank()) return

        commonErrorState.postValue(Event(errorMessage))
    }

    /**
     * With the default Lazily, collection starts at the first subscriber and then lasts as long as
     * viewModelScope; readers see initialValue until the flow emits.
     */
    protected fun <T> Flow<T>.toStateFlow(initialValue: T, sharingStarted: SharingStarted = SharingStarted.Lazily) =
        stateIn(viewModelScope, sharingStarted, initialValue)

    /** The argument form of [toStateFlow] that view models call as toStateFlow(flow, initialValue). */
    protected fun <T> toStateFlow(flow: Flow<T>, initialValue: T) = flow.toStateFlow(initialValue)


    protected val networkErrorEventBus
        get() = networkErrorState

    val commonErrorEventBus
        get() = commonErrorState

    /** The common error dialog's event source, in the accessor form that view models call. */
    fun getCommonErrorState(): MutableLiveData<Event<String>> = commonErrorState

    /** The snackbar event source, in the same accessor form. */
    fun getSnackbarState(): MutableLiveData<Event<Any>> = snackbarState

    protected val dialogEventBus
        get() = dialogState

    protected val snackbarBus
        get() = snackbarState


    /** The launch of the [cleaningScopeLaunch] extension, for subclasses that call it without importing it. */
    fun cleaningScopeLaunch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        showLoading: Boolean = true,
        showErrorMessage: Boolean = true,
        onError: ((Throwable) -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) = launchWithCommonHandling(context, start, showLoading, showErrorMessage, onError, onFinally, block)

    fun showLoading() {
        postLoading(true)
    }

    fun hideLoading() {
        postLoading(false)
    }

    /**
     * setValue delivers at once but must run on the main thread, so other threads use postValue,
     * which delivers later on the main thread and keeps only the last of several values posted
     * before delivery.
     */
    private fun postLoading(isLoading: Boolean) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            loadingState.value = Event(isLoading)
        } else {
            loadingState.postValue(Event(isLoading))
        }
    }
}

/**
 * Every error is first logged, published on errorState and recorded, and only then routed to at
 * most one user-facing channel, so errorState observers see errors even when no dialog appears.
 */
fun BaseViewModel2.handleError(error: Throwable, onError: ((Throwable) -> Unit)? = null) {
    AppLog.error(error)
    errorEventState.postValue(Event(error))

    val errorHandler = ErrorHandler
    errorHandler.recordError(error)

    // 공통 로직에서 처리하는 타입들
    if (errorHandler.postLazyCommonErrorEventBus(error)) return

    val errorMessage = errorHandler.maybePopulateErrorMessage(error)
    // A network error posts its message even when it is blank, but an inquiry error posts only a
    // non-blank one; every other type takes the common path below.
    when (errorHandler.getErrorType(error)) {
        ResultError.NETWORK -> networkErrorState.postValue(Event(errorMessage))
        ResultError.INQUIRY -> if (errorMessage.isNotBlank()) inquiryErrorState.postValue(Event(errorMessage))

        // 일반 에러 타입들
        else -> {
            // A supplied onError replaces the common dialog entirely; without one, a blank message
            // means nothing is shown.
            if (onError == null) {
                if (errorMessage.isNotBlank()) {
                    commonErrorState.postValue(Event(errorMessage))
                }
                return
            }
            onError.invoke(error)
        }
    }
}

fun BaseViewModel2.cleaningScopeLaunch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    showLoading: Boolean = true,
    showErrorMessage: Boolean = true,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch(context = context, start = start) {
    // Loading is shown inside the catching block, so a failure in showLoading itself takes the
    // same error path as one in block.
    runSuspendCatching {
        if (showLoading) this@cleaningScopeLaunch.showLoading()
        block()
    }.onFailure {
        AppLog.error(it)
        // With showErrorMessage false the failure is only logged: handleError is skipped, so
        // neither errorState nor onError sees it.
        if (showErrorMessage) handleError(it, onError)
    }
    // Runs after both success and a caught failure, before onFinally.
    if (showLoading) hideLoading()
    onFinally?.invoke()
}
