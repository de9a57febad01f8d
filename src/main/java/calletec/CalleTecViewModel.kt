/*
 * Loads sent and received gift history from the repository and keeps one observable Compose state
 * for each direction. Building the view model starts both loads, and each state holds LoadingState
 * until its load finishes. A finished load replaces it with EmptyState or HistoryListState, using
 * string resources that match the direction. logEvent later sets hasLoggedEvent on whichever state
 * is current, and the starting tab comes from the saved state handle.
 */
package calletec

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.gift.GiftRepository
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.toCalleTecItem
import app.res2.StringResources

class CalleTecViewModel(
    private val repository: GiftRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    /**
     * These mutable holders are written only inside this class, while screens observe the
     * read-only State views.
     */
    private val _sentHistoryUiState: MutableState<CalleTecUiState> =
        mutableStateOf(CalleTecUiState.LoadingState)
    val sentHistoryUiState: State<CalleTecUiState> = _sentHistoryUiState

    private val _receivedHistoryUiState: MutableState<CalleTecUiState> =
        mutableStateOf(CalleTecUiState.LoadingState)
    val receivedHistoryUiState: State<CalleTecUiState> = _receivedHistoryUiState

    /**
     * Read once at construction; with no EXTRA_TAB_INDEX entry, the received tab's ordinal is
     * used.
     */
    private val initTabIndex: Int =
        savedStateHandle["EXTRA_TAB_INDEX"] ?: GiftDirection.RECEIVED.ordinal
    val initTabPosition get() = initTabIndex

    init {
        getAllCalleTec()
    }

    fun getAllCalleTec() {
        // Passing isInit as true makes these first results carry hasLoggedEvent set to false.
        getCalleTec(GiftDirection.SENT, true)
        getCalleTec(GiftDirection.RECEIVED, true)
    }

    /**
     * The direction chooses the repository call, the button text and which holder gets written,
     * and any direction other than RECEIVED is handled as sent. A call that leaves isInit at its
     * default builds a state whose hasLoggedEvent is already true.
     */
    fun getCalleTec(
        calleTec: GiftDirection,
        isInit: Boolean = false
    ) = cleaningScopeLaunch {
        val history = when (calleTec) {
            GiftDirection.RECEIVED -> repository.getGiftReceiveHistory().map { it.toCalleTecItem() }
            else -> repository.getGiftSentHistory().map { it.toCalleTecItem() }
        }

        val buttonTextRes =
            if (calleTec == GiftDirection.RECEIVED) StringResources.txt_gift_add_title else StringResources.title_gift

        val uiState = if (history.isEmpty()) {
            CalleTecUiState.EmptyState(
                emptyTitleRes = if (calleTec == GiftDirection.RECEIVED) StringResources.title_empty_receive else StringResources.title_empty_sent,
                emptyDescRes = if (calleTec == GiftDirection.RECEIVED) StringResources.desc_empty_receive else StringResources.desc_empty_sent,
                emptyButtonTextRes = buttonTextRes,
                bottomButtonTextRes = buttonTextRes,
                hasLoggedEvent = isInit.not(),
            )
        } else {
            CalleTecUiState.HistoryListState(
                historyList = history,
                bottomButtonTextRes = buttonTextRes,
                hasLoggedEvent = isInit.not(),
            )
        }

        if (calleTec == GiftDirection.RECEIVED) {
            _receivedHistoryUiState.value = uiState
        } else {
            _sentHistoryUiState.value = uiState
        }
    }

    fun logEvent(calleTec: GiftDirection) = cleaningScopeLaunch {
        val stateHolder = if (calleTec == GiftDirection.RECEIVED) {
            _receivedHistoryUiState
        } else {
            _sentHistoryUiState
        }

        when (val state = stateHolder.value) {
            is CalleTecUiState.HistoryListState ->
                stateHolder.value = state.copy(hasLoggedEvent = true)

            is CalleTecUiState.EmptyState ->
                stateHolder.value = state.copy(hasLoggedEvent = true)

            // A tab that is still loading has no flag to set, so its state stays unchanged.
            CalleTecUiState.LoadingState -> Unit
        }
    }
}
