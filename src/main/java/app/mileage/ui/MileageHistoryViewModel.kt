/*
 * Fetches mileage history page by page from StoreRepository, separately for the used, deposited
 * and destroyed statuses, and publishes the three lists as one MileageHistoryUiState. Each status
 * owns a state flow, loading flag, last-page flag and page counter, which the get helpers look up.
 * getMileageHistory requests a status's next page, appends it to that flow and advances the
 * counter, and mileageUiState reflects every append.
 */
package app.mileage.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.runSuspendCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryStatus

class MileageHistoryViewModel(
    private val storeRepository: StoreRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    /**
     * Feeds earnedMileageHistoryData in the UI state.
     */
    private val _usedFlow = MutableStateFlow(MileageHistoryData())
    private val _depositedFlow = MutableStateFlow(MileageHistoryData())
    private val _destroyedFlow = MutableStateFlow(MileageHistoryData())
    /**
     * Tab to open first, read from saved state; USED when the key is absent.
     */
    val initMileageHistoryTabType: MileageHistoryStatus =
        savedStateHandle["EXTRA_MILEAGE_HISTORY_STATUS"] ?: MileageHistoryStatus.USED

    /**
     * Any change to one flow rebuilds the whole state; upstream keeps running five seconds after
     * the last collector leaves, and the empty initialValue is seen before the first emission.
     */
    val mileageUiState: StateFlow<MileageHistoryUiState> = combine(
        flow = _usedFlow,
        flow2 = _depositedFlow,
        flow3 = _destroyedFlow,
        transform = { _usedMileageHistoryState, _earnedMileageHistoryState, _destroyedMileageHistoryState ->
            MileageHistoryUiState(
                usedMileageHistoryData = _usedMileageHistoryState,
                earnedMileageHistoryData = _earnedMileageHistoryState,
                destroyedMileageHistoryData = _destroyedMileageHistoryState,
            )
        }
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = MileageHistoryUiState(),
    )

    /**
     * Claimed with compareAndSet so only one request per status runs at a time.
     */
    private val _usedLoading = AtomicBoolean(false)
    private val _depositedLoading = AtomicBoolean(false)
    private val _destroyedLoading = AtomicBoolean(false)
    /**
     * Set from each response's lastPageYn; once true, further loads for that status return at
     * once, and nothing here sets it back.
     */
    private val _usedLastPage = AtomicBoolean(false)
    private val _depositedLastPage = AtomicBoolean(false)
    private val _destroyedLastPage = AtomicBoolean(false)
    /**
     * Next page to request, starting at 0 and raised only on success.
     */
    private val _usedPageCount = AtomicInteger(0)
    private val _depositedPageCount = AtomicInteger(0)
    private val _destroyedPageCount = AtomicInteger(0)

    /**
     * This when must cover every MileageHistoryStatus, so a new status needs a branch here and in
     * the three helpers below.
     */
    private fun getFlowByStatus(status: MileageHistoryStatus): MutableStateFlow<MileageHistoryData> {
        return when (status) {
            MileageHistoryStatus.USED -> _usedFlow
            MileageHistoryStatus.DEPOSITED -> _depositedFlow
            MileageHistoryStatus.DESTROYED -> _destroyedFlow
        }
    }

    private fun getPageCounter(status: MileageHistoryStatus) = when (status) {
        MileageHistoryStatus.USED -> _usedPageCount
        MileageHistoryStatus.DEPOSITED -> _depositedPageCount
        MileageHistoryStatus.DESTROYED -> _destroyedPageCount
    }

    private fun getLastPageFlag(status: MileageHistoryStatus): AtomicBoolean {
        return when (status) {
            MileageHistoryStatus.USED -> _usedLastPage
            MileageHistoryStatus.DEPOSITED -> _depositedLastPage
            MileageHistoryStatus.DESTROYED -> _destroyedLastPage
        }
    }

    private fun getLoadingFlag(status: MileageHistoryStatus): AtomicBoolean =
        when (status) {
            MileageHistoryStatus.USED -> _usedLoading
            MileageHistoryStatus.DEPOSITED -> _depositedLoading
            MileageHistoryStatus.DESTROYED -> _destroyedLoading
        }

    fun getMileageHistory(
        mileageHistoryStatus: MileageHistoryStatus
    ) = cleaningScopeLaunch(
        context = defaultDispatcher,
    ) {
        // Returns if the last page is loaded or another call for this status already holds the
        // loading flag; compareAndSet claims the flag atomically, so two calls cannot both pass.
        if (getLastPageFlag(mileageHistoryStatus).get() ||
            !getLoadingFlag(mileageHistoryStatus).compareAndSet(false, true)
        ) return@cleaningScopeLaunch
        runSuspendCatching {
            getLoadingFlag(mileageHistoryStatus).set(true)
            // After two successful loads the counter is 2, so page 2 is requested.
            storeRepository.getMileageHistory(
                page = getPageCounter(mileageHistoryStatus).get(),
                state = mileageHistoryStatus,
            )
        }.onSuccess { mileageHistoryData ->
            getPageCounter(mileageHistoryStatus).incrementAndGet()
            getLastPageFlag(mileageHistoryStatus).set(mileageHistoryData.lastPageYn)
            val flow: MutableStateFlow<MileageHistoryData> = getFlowByStatus(mileageHistoryStatus)
            // Append the loaded page, retrying until no concurrent update intervened
            do {
                val currentState = flow.value
                // Copying leaves the flow's current list unchanged; 3 stored entries plus a
                // 2-entry page give 5, in order. The note is replaced by the newest response's
                // information.
                val newList = currentState.historyList.toMutableList().apply {
                    addAll(mileageHistoryData.histories)
                }
                val newState = currentState.copy(
                    historyList = newList,
                    information = mileageHistoryData.information,
                )
            } while (!flow.compareAndSet(
                    expect = currentState,
                    update = newState,
                )
            )
        }
        // Runs after success or failure and frees the flag; on failure the counter is unchanged,
        // so the next call asks for the same page again.
        getLoadingFlag(mileageHistoryStatus).set(false)
    }
}
