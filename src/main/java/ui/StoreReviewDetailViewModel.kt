/*
 * Loads one store review's detail when the view model is created, using an id read from saved
 * state, and exposes it as LiveData. Deleting a review calls the repository first and only then
 * emits an Event carrying the deleted id. Like changes and animation completion both replace the
 * current detail with an updated copy, so both do nothing until the detail has loaded.
 */
package ui

import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.resources.Event
import app.address3.ReviewDetailUi
import app.store.ChangedReviewLikeCount
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.review.mapperToStoreReviewDetailUi

class StoreReviewDetailViewModel(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * Null when the key is absent, in which case loadStoreReviewDetail returns without calling the
     * repository.
     */
    val reviewId = savedStateHandle.get<Long>("EXTRA_STORE_REVIEW_ID")

    private val mutableStoreReviewDetail = MutableLiveData<ReviewDetailUi>()
    val storeReviewDetail: LiveData<ReviewDetailUi> = mutableStoreReviewDetail

    private val mutableDeletedReview = MutableLiveData<Event<Long>>()
    val onDeletedReview: LiveData<Event<Long>> = mutableDeletedReview

    init {
        loadStoreReviewDetail()
    }

    private fun loadStoreReviewDetail() = cleaningScopeLaunch {
        reviewId ?: return@cleaningScopeLaunch
        val storeReviewDetail = storeRepository.getStoreReviewDetail(reviewId)
        mutableStoreReviewDetail.value = storeReviewDetail.mapperToStoreReviewDetailUi()
    }

    /**
     * Uses the id passed in, not the saved-state reviewId.
     */
    fun deleteMyReview(reviewId: Long) = cleaningScopeLaunch {
        storeRepository.deleteStoreReview(reviewId)
        mutableDeletedReview.value = Event(reviewId)
    }

    fun onChangedReviewLikeCount(changedReviewLikeCount: ChangedReviewLikeCount) {
        val storeReviewDetailUi = storeReviewDetail.value ?: return
        // Setting playLikeLottieAnimation from likeYn means only a like, not an unlike, marks the
        // state for the like animation.
        mutableStoreReviewDetail.value = storeReviewDetailUi.copy(
            likeCount = changedReviewLikeCount.likeCount,
            likeYn = changedReviewLikeCount.likeYn,
            playLikeLottieAnimation = changedReviewLikeCount.likeYn
        )
    }

    /**
     * Resets only the flag set by onChangedReviewLikeCount, keeping likeCount and likeYn as they
     * are.
     */
    fun onFinishReviewLikeAnimation() {
        val storeReviewDetailUi = storeReviewDetail.value ?: return
        mutableStoreReviewDetail.value = storeReviewDetailUi.copy(
            playLikeLottieAnimation = false
        )
    }
}
