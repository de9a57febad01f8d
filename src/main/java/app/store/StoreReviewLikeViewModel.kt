/*
 * Toggles a review's like optimistically. The new count is posted at once as a one-shot event, and
 * the matching add or delete request goes into a state flow. A collector started at construction
 * debounces that flow and sends each request that survives to the repository in its own coroutine.
 */
package app.store

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository

class StoreReviewLikeViewModel(
	private val storeRepository: StoreRepository
) : BaseViewModel2() {
	/**
	 * Once set, this keeps its value, so every later request for that review waits 500 ms. A
	 * request for another review goes at once and takes its place.
	 */
	internal var lastReviewId: Long? = null
	/**
	 * As a StateFlow, it skips any value equal to the current one; the filter below drops the
	 * initial idle value.
	 */
	private val likeRequestFlow: MutableStateFlow<ReviewLikeRequestState> = MutableStateFlow(ReviewLikeRequestState.IdleLikeRequest)
	
	private val _onChangedLikeCount = MutableLiveData<Event<ChangedReviewLikeCount>>()
	val onChangedReviewLikeCount = _onChangedLikeCount as LiveData<Event<ChangedReviewLikeCount>>
	
	init {
		cleaningScopeLaunch {
			likeRequestFlow.debounce {
				debouncedLikeDelay(it)
			}.filter {
				it !is ReviewLikeRequestState.IdleLikeRequest
			}.collect {
				launchLikeRequest(it)
			}
		}
	}
	
	// Repeated requests for the same review are delayed so quick toggles collapse into one
	private fun debouncedLikeDelay(request: ReviewLikeRequestState): Long {
		return if (request.reviewId == lastReviewId) {
			500
		} else {
			lastReviewId = request.reviewId
			0
		}
	}
	
	private fun launchLikeRequest(reviewLikeRequestState: ReviewLikeRequestState) = cleaningScopeLaunch {
		when (reviewLikeRequestState) {
			is ReviewLikeRequestState.AddRequestLikeReview -> storeRepository.postLikeReview(reviewLikeRequestState.reviewId)
			is ReviewLikeRequestState.DeleteRequestLikeReview -> storeRepository.deleteLikeReview(reviewLikeRequestState.reviewId)
			else -> {}
		}
	}
	
	/**
	 * likeYn is the current state: with likeYn true and 10 likes, the event shows false and 9, and
	 * a delete request is queued.
	 */
	fun changeReviewLikeCount(reviewId: Long, likeYn: Boolean, likeCount: Int) = cleaningScopeLaunch {
		_onChangedLikeCount.value = Event(
			ChangedReviewLikeCount(
				reviewId = reviewId,
				likeYn = !likeYn,
				likeCount = if (likeYn) likeCount - 1 else likeCount + 1
			)
		)
		
		likeRequestFlow.emit(
			if (likeYn) {
				ReviewLikeRequestState.DeleteRequestLikeReview(reviewId)
			} else {
				ReviewLikeRequestState.AddRequestLikeReview(reviewId)
			}
		)
	}
	
	companion object
}
