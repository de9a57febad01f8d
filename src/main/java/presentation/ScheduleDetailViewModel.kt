/*
 * Shared state for schedule-detail screens. Each event stream is a mutable LiveData of Event
 * wrappers, kept private or protected, with a public read-only getter. The schedule id is read
 * from SavedStateHandle. Subclasses implement schedule loading, the modify-availability check and
 * the safe-call click, and post to the protected streams.
 */
package presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import kr.co.prinovo.common.base.BaseViewModel2

abstract class ScheduleDetailViewModel(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel2() {
    abstract fun getSchedule()
    abstract fun checkModifyAvailable()

    /**
     * Public and mutable, unlike the other streams, so code outside subclasses can post snackbar
     * text.
     */
    val mutableScheduleSnackbar = MutableLiveData<Event<String>>()
    val scheduleSnackbar: LiveData<Event<String>> get() = mutableScheduleSnackbar

    private val mutableMoveToReview = MutableLiveData<Event<Unit>?>()
    val moveToReview: LiveData<Event<Unit>?> get() = mutableMoveToReview

    protected val mutableFocusToReview = MutableLiveData<Event<Unit>?>()
    val focusToReview: LiveData<Event<Unit>?> get() = mutableFocusToReview

    /**
     * Read from saved state on every access; null when the extra was never set.
     */
    val scheduleId: Int? get() = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")

    // 결제수단 변경과 관련된 LiveData
    private val mutableChangePayment = MutableLiveData<Event<Unit>?>()
    val changePayment: LiveData<Event<Unit>?> get() = mutableChangePayment

    private val mutableAlertType = MutableLiveData<Event<AlertType>?>()
    val alertType: LiveData<Event<AlertType>?> get() = mutableAlertType

    fun changePayment() {
        // Setting this value makes the base activity call its changePayment.
        mutableChangePayment.value = Event(Unit)
    }

    abstract fun onClickSafeCall()

    protected val mutableScheduleError = MutableLiveData<Event<String>>()
    val scheduleError: LiveData<Event<String>> get() = mutableScheduleError

    open fun onClickReview() {
        // Open so subclasses can add checks before or instead of posting the review navigation.
        mutableMoveToReview.value = Event(Unit)
    }

    /** Alert 모드 전달용 */
    fun updateAlertType(alertType: AlertType) {
        // Each call wraps the alert in a new Event, so requesting the same AlertType twice still
        // emits twice.
        mutableAlertType.value = Event(alertType)
    }
}
