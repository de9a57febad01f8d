/*
 * Loads a schedule's stored rating once, at construction, and exposes it as two state flows: the
 * badge list, and a confirmation UI state filled with the display date, selected badge ids,
 * comment and image URLs. The schedule id comes from saved state, and the fetch runs inside
 * cleaningScopeLaunch.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import androidx.lifecycle.SavedStateHandle
import app.common.DateUtils
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.rating.ReviewConfirmImprovementStateUi
import app.rating.ReviewMode
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.common.base.cleaningScopeLaunch

class ReviewImproveViewModel(
    private val repository: ReservationRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * A missing or null extra falls back to 0, and that id is still sent to the repository.
     */
    val scheduleId: Int = savedStateHandle.get<Int?>("EXTRA_SCHEDULE_ID") ?: 0
    private val _uiState = MutableStateFlow(ReviewConfirmImprovementStateUi())
    val uiState: StateFlow<ReviewConfirmImprovementStateUi> = _uiState

    private val _improvementList = MutableStateFlow<ImmutableList<Badge>>(persistentListOf())
    val improvementList: StateFlow<ImmutableList<Badge>> = _improvementList

    init {
        // Runs once per view model instance, and the returned Job is not kept.
        loadHouseRating()
    }

    private fun loadHouseRating(): Job {
        return cleaningScopeLaunch {
            val houseRating = repository.getScheduleRating(scheduleId, ReviewMode.READ_COMPLAINTS)
            // Badges are emitted before the UI state update, so collectors can briefly see the new
            // badges next to the default UI state.
            _improvementList.emit(houseRating.badges.toImmutableList())
            // update applies copy against the current value, so fields not named here keep their
            // values; a null companyQuestion becomes an empty comment.
            _uiState.update {
                // startAt turns the server's yyyy-MM-dd date into the Korean year, month and day
                // display pattern.
                it.copy(
                    startAt = DateUtils.toString(
                        houseRating.scheduleDate,
                        "yyyy-MM-dd",
                        "yyyy년 MM월 dd일"
                    ),
                    selectedIds = houseRating.selectedBadgeIds.toImmutableList(),
                    comment = houseRating.companyQuestion.orEmpty(),
                    imageList = houseRating.companyQuestionImages.map {
                        // Each stored image URL becomes a ShowImage entry, in the same order.
                        ReviewImproveEffect.ShowImage(url = it)
                    }.toImmutableList()
                )
            }
        }
    }
}
