/*
 * Keeps review screen state for one schedule, whose id and review mode come from the saved state
 * handle. Each stream is exposed as read-only LiveData backed by a private mutable copy that only
 * this class writes. goChangeManagerOption asks the repository whether the schedule may be blocked
 * and publishes the returned CheckBlock wrapped in an Event. endOfReview publishes a finished
 * review result the same way.
 */
package app.rating

import kr.co.prinovo.user.network.model.myschedule.HouseRating
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import kr.co.prinovo.user.network.model.myschedule.JobAfterReview
import kr.co.prinovo.common.base.cleaningScopeLaunch

class ReviewViewModel(
    private val reservationRepository: ReservationRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    /**
     * Null when the launch arguments carry no schedule id; goChangeManagerOption then does
     * nothing.
     */
    val scheduleId: Int? = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")
    /**
     * Falls back to REGISTER when no review type was passed, so reviewType is never null.
     */
    val reviewType: ReviewMode = savedStateHandle.get<ReviewMode>("EXTRA_REVIEW_TYPE")
        ?: ReviewMode.REGISTER

    private val mutableCheckForBlockingManager = MutableLiveData<Event<CheckBlock>>()
    val checkForBlockingManager: LiveData<Event<CheckBlock>>
        get() = mutableCheckForBlockingManager

    private val mutableGoChangeManagerOption = MutableLiveData<Event<Unit>>()
    val goChangeManagerOption: LiveData<Event<Unit>>
        get() = mutableGoChangeManagerOption

    private val mutableHouseRating = MutableLiveData<HouseRating>()
    val houseRating: LiveData<HouseRating>
        get() = mutableHouseRating

    private val mutableHouseRatingResult = MutableLiveData<Event<JobAfterReview>>()
    val houseRatingResult: LiveData<Event<JobAfterReview>>
        get() = mutableHouseRatingResult


    /**
     * Assigns value directly, and LiveData only accepts that on the main thread.
     */
    fun endOfReview(jobAfterReview: JobAfterReview) {
        mutableHouseRatingResult.value = Event(jobAfterReview)
    }

    fun goChangeManagerOption() = cleaningScopeLaunch {
        // Leaves the launch before any repository call when no schedule id exists, so no
        // CheckBlock is published.
        val scheduleId = scheduleId ?: return@cleaningScopeLaunch
        val checkBlock = reservationRepository.checkValidForBlock(scheduleId)

        // Observers of checkForBlockingManager receive the check result wrapped in an Event.
        mutableCheckForBlockingManager.value = Event(checkBlock)
    }

}
