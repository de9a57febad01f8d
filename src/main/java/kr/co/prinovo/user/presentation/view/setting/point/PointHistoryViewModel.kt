/*
 * Loads three point histories (used, earned and expired) from the repository and merges them into
 * tab models for the UI. Each source is a cold flow that first emits an empty list, then the
 * fetched list. If the request fails, it posts a message to commonError and emits an empty list
 * again. combine waits for one value from each source, so the tabs appear at once with empty
 * content and refresh as each request finishes.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import androidx.lifecycle.MutableLiveData
import app.error.ErrorHandler
import ui.history.HistoryTab
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.History
import user.home.repository.UserHomeRepository

class PointHistoryViewModel(private val repository: UserHomeRepository) : BaseViewModel2() {
    val commonError = MutableLiveData<String>()

    private fun buildHistoryFlow(): Flow<List<History>> = flow {
        emit(listOf())
        try {
            val requestList = repository.getPointHistory()
            emit(requestList)
        } catch (e: Exception) {
            // Rethrown so that cancelling the collector still stops the flow instead of being
            // reported through commonError.
            if (e is CancellationException) throw e
            commonError.postValue(e.message ?: ErrorHandler.maybePopulateErrorMessage(e))
            emit(listOf())
        }
    }

    private fun buildEnrolledFlow(): Flow<List<History>> = flow {
        emit(listOf())
        try {
            val requestList = repository.getPointEnrolledHistory()
            emit(requestList)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            commonError.postValue(e.message ?: ErrorHandler.maybePopulateErrorMessage(e))
            emit(listOf())
        }
    }

    private fun buildExpiredFlow(): Flow<List<History>> = flow {
        emit(listOf())
        try {
            val requestList = repository.getPointExpiredHistory()
            emit(requestList)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            commonError.postValue(e.message ?: ErrorHandler.maybePopulateErrorMessage(e))
            emit(listOf())
        }
    }

    /**
     * Cold, so each new collection reruns all three requests. Tab order is fixed: used, then
     * earned, then expired. The second argument of each tab is its empty-state message.
     */
    val pointHistory: Flow<List<HistoryTab>> = combine(
            buildHistoryFlow(),
            buildEnrolledFlow(),
            buildExpiredFlow(),
        ) { usedHistory, earnedHistory, expiredHistory ->
            mutableListOf<HistoryTab>().apply {
                add(HistoryTab("사용", "사용한 포인트가 없습니다.", usedHistory))
                add(HistoryTab("적립", "적립한 포인트가 없습니다.", earnedHistory))
                add(HistoryTab("만료", "만료된 포인트가 없습니다.", expiredHistory))
            }
        }
}
