/*
 * Holds the state for rating a house after a schedule. On creation it fetches the schedule's
 * rating data, picks the negative button label and publishes the badges to choose from. Badge taps
 * toggle ids in the UI state. Saving sends the chosen badge ids and comment text, then emits a
 * one-shot event carrying the result. setHouseRatingInfo can replace the badge list directly.
 */
package app.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import app.res2.StringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.toImmutableSet
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.myschedule.HouseRating
import kr.co.prinovo.user.network.model.myschedule.JobAfterReview
import kr.co.prinovo.user.network.model.reservation.RatingType
import kr.co.prinovo.common.base.cleaningScopeLaunch

class HouseRatingViewModel(
  private val reservationRepository: ReservationRepository,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

  /**
   * Falls back to 0 when the extra is missing; the same id is used for both loading and saving.
   */
  val scheduleId: Int = savedStateHandle["EXTRA_SCHEDULE_ID"] ?: 0

  private val mutableUiState: MutableStateFlow<ReviewUiState> = MutableStateFlow(ReviewUiState())
  val uiState: StateFlow<ReviewUiState> = mutableUiState

  private val mutableBadgeList: MutableStateFlow<List<Badge>> = MutableStateFlow(emptyList())
  val badgeList: StateFlow<List<Badge>> = mutableBadgeList

  private val mutableEndOfReview: MutableLiveData<Event<JobAfterReview>> = MutableLiveData()
  val endOfReview: LiveData<Event<JobAfterReview>> = mutableEndOfReview

  init {
    // Starts the load as soon as the view model is built, so badges arrive without any call from
    // the screen.
    loadHouseRating()
  }

  private fun loadHouseRating() = cleaningScopeLaunch {
    val house = reservationRepository.getScheduleRating(scheduleId, ReviewMode.REGISTER)
    mutableUiState.update {
      it.copy(
        negativeButtonLabelRes = if (house.onetimeYn) {
          StringResources.title_changing_manager
        } else {
          StringResources.bottom_dialog_option_complaints
        }
      )
    }
    mutableBadgeList.emit(house.badges)
  }

  /**
   * True once any badge is selected or the comment has non-whitespace text.
   */
  fun isModified(): Boolean = uiState.value.selectedBadges.isNotEmpty() || uiState.value.comment.text.isNotBlank()

  fun onBadgeClick(id: Int) {
    mutableUiState.update {
      // Toggle example: with {3} selected, tapping 3 gives {} and tapping 5 gives {3, 5}; a
      // mutable copy is edited, so the current set stays unchanged.
      val selectedBadges =
        if (it.selectedBadges.contains(id)) it.selectedBadges.toMutableSet().apply { remove(id) } else it.selectedBadges.toMutableSet()
          .apply { add(id) }
      it.copy(selectedBadges = selectedBadges.toImmutableSet())
    }
  }

  fun onClickSavePositiveRating() = cleaningScopeLaunch {
    val result = reservationRepository.setScheduleRating(
      scheduleId,
      uiState.value.selectedBadges.toList(),
      uiState.value.comment.text.toString()
    )
    // Wrapped in Event so observers handle each result only once.
    mutableEndOfReview.value = Event(JobAfterReview(ratingType = RatingType.POSITIVE, result = result))
  }

  fun setHouseRatingInfo(houseRating: HouseRating) = cleaningScopeLaunch {
    mutableBadgeList.emit(houseRating.badges)
  }
}
