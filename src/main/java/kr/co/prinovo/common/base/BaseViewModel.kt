package kr.co.prinovo.common.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * Each action is folded into state by reduceInnerState, starting from initialState. The Eagerly
 * start keeps the fold running with no collectors.
 */
abstract class BaseViewModel<S, A, E>(
    initialState: S,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : BaseViewModel2() {

    /**
     * 액션 채널, 뷰모델에서 이벤트 수신
     */
    private val actionChannel = Channel<A>()

    /**
     * 뷰모델 상태
     */
    val state: StateFlow<S> = actionChannel
        .receiveAsFlow()
        .runningFold(initialState, this::reduceInnerState)
        .catch { throwable -> handleError(throwable) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)

    /**
     * 뷰 이벤트 채널, 뷰에 이벤트 발행
     */
    private val viewEventChannel = Channel<E>(10)

    /**
     * 뷰 이벤트, Activity / Fragment 에서 수집
     */
    val viewEvent = viewEventChannel.receiveAsFlow()

    /**
     * 뷰모델 상태 변경
     *
     * state, actionChannel 소비자 runningFold 에서 reduce 호출
     */
    internal suspend fun reduceInnerState(previousState: S, action: A): S {
        return try {
            val newState = reduceState(previousState, action)
            newState
        } catch (e: Exception) {
            handleError(e)
            // A failed reduce keeps the previous state, so the fold goes on.
            previousState
        }
    }

    /**
     * 뷰모델의 상태를 변경하는 함수
     */
    abstract suspend fun reduceState(current: S, action: A): S

    /**
     * 뷰 이벤트 발행
     *
     * Fragment / Activity 는 viewEvent 에 collect 설정 필요
     */
    fun emitViewEvent(event: E): Job {
        return cleaningScopeLaunch(showLoading = false) {
            // The channel holds 10 events; a send suspends while 10 wait unread. Each event
            // reaches one collector only.
            viewEventChannel.send(event)
        }
    }

    /** The short form of [emitViewEvent] that view models call as viewEvent(event). */
    protected fun viewEvent(event: E): Job = emitViewEvent(event)

    /**
     * 뷰모델 외부에서 수신
     */
    fun submitViewModelAction(action: A): Job {
        return cleaningScopeLaunch(showLoading = false) {
            // The channel has no buffer, so send waits for the fold; launching here keeps callers
            // from suspending.
            actionChannel.send(action)
        }
    }
}
