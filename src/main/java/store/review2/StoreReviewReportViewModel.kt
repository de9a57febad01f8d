/*
 * Holds the state for reporting a store review. Reasons load once at construction, the user
 * selects a reason and may type free text, and buttonEnabled is derived from both. reportReview
 * posts the selected reason key and current text for the review id read from saved state. It then
 * emits that id once as a success event.
 */
package store.review2

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.address3.StoreReviewReportItem
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.review.mapperToReportItem

class StoreReviewReportViewModel constructor(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    companion object {
        const val ETC_KEY = "ETC"
    }

    /**
     * Null when the extra is absent, and reportReview then does nothing.
     */
    private val storeReviewId: Long? = savedStateHandle["EXTRA_STORE_REVIEW_ID"]
    private val reviewText = MutableStateFlow("")

    private val _reasons = MutableStateFlow<List<StoreReviewReportItem>>(emptyList())
    val reasons: StateFlow<List<StoreReviewReportItem>> = _reasons

    // Enabled when a non-ETC reason is selected, or ETC is selected with non-blank text
    val buttonEnabled = combine(reasons, reviewText) { list, text ->
        val noneEtcEnabled = list.filter { it.key != ETC_KEY }.any { it.isSelected }
        // For example, with ETC selected and text "  ", isBlank is true, so the button stays
        // disabled.
        val isEtc = list.firstOrNull { it.isSelected }?.key == ETC_KEY
        noneEtcEnabled || (isEtc && !text.isBlank())
    }.toStateFlow(false)

    private val _onSuccessReport = MutableLiveData<Event<Long?>>()
    val onSuccessReport: LiveData<Event<Long?>> get() = _onSuccessReport

    private val _selectedEtcReason = MutableLiveData<Event<Boolean>>()
    val isSelectedEtcReason: LiveData<Event<Boolean>> get() = _selectedEtcReason

    init {
        loadReportReasons()
    }

    private fun loadReportReasons() = cleaningScopeLaunch {
        _reasons.emit(storeRepository.getStoreReviewReportReasonList().reasonList.map { it.mapperToReportItem() })
    }

    fun reportReview() = cleaningScopeLaunch {
        // Returns early without posting when no reason is selected.
        storeReviewId?.let { id ->
            val reason = reasons.value.firstOrNull { it.isSelected }?.key ?: return@cleaningScopeLaunch
            val text = reviewText.value
            storeRepository.postStoreReviewReport(id, reason, text)
            // Set only after postStoreReviewReport returns, so a thrown failure skips the success
            // event.
            _onSuccessReport.value = Event(storeReviewId)
        }
    }

    fun selectedReportReason(reasonKey: String) = cleaningScopeLaunch {
        // Every item is copied with isSelected set by key equality, so picking a new reason clears
        // the previous one.
        _reasons.emit(reasons.value.map { it.copy(isSelected = reasonKey == it.key) })
        // Fires on every selection, with true only for the ETC key, so observers learn whether the
        // free-text reason was picked.
        _selectedEtcReason.value = Event(reasonKey == ETC_KEY)
    }

    fun updatedEtcReason(reason: String) = cleaningScopeLaunch {
        // The text is kept when another reason is chosen later, and reportReview sends it with
        // whatever reason is selected.
        reviewText.emit(reason)
    }

}
