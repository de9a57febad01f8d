/*
 * Loads the rating for one schedule and exposes it as a ConfirmUiState flow. The schedule id is
 * read from saved state. Construction starts fetchRating, which asks the repository in READ mode
 * and hands the result to applyRating. applyRating maps that result into display fields. Until the
 * fetch completes, observers see the default ConfirmUiState.
 */
package app.rating

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.common.DateUtils
import app.res2.StringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.myschedule.HouseRating
import kr.co.prinovo.common.base.cleaningScopeLaunch

class ReviewConfirmViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * A missing extra falls back to 0, and that id is still sent to the repository.
     */
    val scheduleId: Int = savedStateHandle["EXTRA_SCHEDULE_ID"] ?: 0

    /**
     * The mutable flow stays private, so only this class can change the state and observers get
     * the read-only uiState.
     */
    private val _uiState = MutableStateFlow(ConfirmUiState())
    val uiState: StateFlow<ConfirmUiState> = _uiState

    init {
        fetchRating()
    }

    private fun fetchRating() = cleaningScopeLaunch {
        val initialCleaningHouse = reservationRepository.getScheduleRating(
            id = scheduleId,
            ReviewMode.READ
        )
        applyRating(initialCleaningHouse)
    }

    private fun applyRating(cleaningHouse: HouseRating) {
        _uiState.update { state ->

            val comment = when {
                // Text that is not blank is shown as is, and the !! holds because this branch runs
                // only when toManager is not null. Null, empty or whitespace-only text falls back
                // to the localized placeholder.
                cleaningHouse.toManager.isNullOrBlank().not() -> cleaningHouse.toManager!!
                else -> context.getString(StringResources.label_no_review_comment)
            }

            // The date is reformatted from the yyyy-MM-dd pattern into the yyyy년 MM월 dd일 pattern
            // for display.
            state.copy(
                scheduleDate = DateUtils.toString(
                    cleaningHouse.scheduleDate,
                    "yyyy-MM-dd",
                    "yyyy년 MM월 dd일"
                ),
                badgeList = cleaningHouse.badges.map { badge ->
                    badge.apply {
                        // apply sets selected on each badge object in place, true when its id is
                        // in the selected set, so the list keeps the repository's instances.
                        selected = cleaningHouse.selectedBadgeIds.contains(badge.id)
                    }
                }.toImmutableList(),
                comment = comment,
                selectedBadgeIds = cleaningHouse.selectedBadgeIds.toImmutableSet()
            )
        }
    }
}
