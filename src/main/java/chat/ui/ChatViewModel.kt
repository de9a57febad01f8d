/*
 * Base view model for chat screens. It sends coroutine failures either to the inherited error
 * handling or to its own chatCommonError stream, which ChatErrors.kt observes. It keeps the
 * current channel in a SavedStateHandle. chatScopeLaunch wraps cleaningScopeLaunch with this
 * chat-aware error handler, and channel throws until updateChannel stores a non-null value.
 */
package chat.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.resources.Event
import logging.AppLog
import app.error.ErrorHandler

import co.kr.prinovo.chat.base.ChatException
import co.kr.prinovo.chat.base.ChatRoomNotFoundException
import co.kr.prinovo.chat.base.NetworkDisconnectedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.common.exception.CommonException

abstract class ChatViewModel(
    private val savedStateHandle: SavedStateHandle = SavedStateHandle()
) : BaseViewModel2() {
    private val _chatCommonError = MutableLiveData<Event<Throwable>>()
    val chatCommonError : LiveData<Event<Throwable>> = _chatCommonError

    fun chatScopeLaunch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        showLoading : Boolean = true,
        showSuccess : Boolean = true,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // Every failure is logged, and when showSuccess is false nothing else happens. Otherwise
        // the checks run in order. A network error becomes NetworkDisconnectedException even if it
        // is also a CommonException or ChatException. Next, a CommonException shows its
        // errorMessage, a ChatException passes through unchanged, and anything else goes to
        // handleError.
        val handleDefaultScopeError: (Throwable) -> Unit = launchCatcher@{
            AppLog.error(it)
            if(showSuccess == false) return@launchCatcher
            when {
                ErrorHandler.isNetworkError(it) == true -> {
                    // postValue lets this handler post from any thread, and LiveData delivers the
                    // value on the main thread.
                    _chatCommonError.postValue(Event(NetworkDisconnectedException))
                }
                it is CommonException -> {
                    commonErrorState.postValue(Event(it.errorMessage))
                }
                it is ChatException -> {
                    _chatCommonError.postValue(Event(it))
                }
                else -> {
                    handleError(it)
                }
            }
        }
        cleaningScopeLaunch(context, start, showLoading, onError = handleDefaultScopeError, block = block)
    }

    /**
     * The value is read on each access. A missing or null saved value throws
     * ChatRoomNotFoundException, which a chatScopeLaunch block routes to the chat error dialog.
     */
    val channel
        get() = savedStateHandle.get<String>("EXTRA_CHAT_CHANNEL") ?: throw ChatRoomNotFoundException

    /**
     * Passing null clears the stored channel, so the next read of channel throws.
     */
    fun updateChannel(channel: String?) {
        savedStateHandle.set("EXTRA_CHAT_CHANNEL", channel)
    }
}
