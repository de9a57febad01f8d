/*
 * Loads an office reservation's detail for the schedule id held by the base view model and
 * publishes it twice: as the raw OfficeSchedule in LiveData and as an OfficeDetailState in a
 * StateFlow. Creation starts the first load. After the first successful load, one follow-up action
 * is picked from the payment status, saved-state extras and review state; later reloads only
 * refresh the data. Rebooking cancels the schedule first unless it is already canceled.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.office.OfficeEditableCondition
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.reservation.OfficePaymentStatus
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule
import app.office.repository.OfficeRepository
import resources.R
import presentation.AlertType
import presentation.ScheduleDetailViewModel

class OfficeScheduleDetailViewModel(
    private val officeRepository: OfficeRepository,
    private val savedStateHandle: SavedStateHandle,
    private val context: Context
) : ScheduleDetailViewModel(savedStateHandle) {

    /**
     * 오피스 상세 데이터
     */
    private val _officeScheduleDetail = MutableLiveData<OfficeSchedule>()
    val officeScheduleDetail: LiveData<OfficeSchedule> = _officeScheduleDetail

    private val _officeEditableCondition = MutableLiveData<Event<OfficeEditableCondition>>()
    val officeEditableCondition: LiveData<Event<OfficeEditableCondition>> = _officeEditableCondition

    // rebook에 필요한 데이터
    private val _canceledScheduleForRebook = MutableLiveData<Event<Unit>>()
    val canceledScheduleForRebook: LiveData<Event<Unit>> = _canceledScheduleForRebook

    // 결제 완료 다이얼로그 표시 이벤트
    private val _showReservationCompleteDialog = MutableLiveData<Event<PaySuccess>>()
    val showReservationCompleteDialog: LiveData<Event<PaySuccess>> = _showReservationCompleteDialog

    private val _showInquirySnackbar = MutableLiveData<Event<String>>()
    val showInquirySnackbar: LiveData<Event<String>> = _showInquirySnackbar

    private val _uiState = MutableStateFlow<OfficeDetailState>(OfficeDetailState.Initial)
    val uiState: StateFlow<OfficeDetailState> = _uiState

    /**
     * Not saved in the handle, so it guards only this instance's first successful load.
     */
    private var initialized = false
    var showModificationPopUp = false
        private set

    init {
        showModificationPopUp = savedStateHandle.get<Boolean>("EXTRA_NEED_TO_POP_MODIFICATION") ?: false

        // The pay-success extra is turned into an event and then removed from the handle, so a
        // restored handle does not show the dialog again.
        getSchedule()

        // 결제 성공 정보가 있으면 완료 다이얼로그 표시
        savedStateHandle.get<PaySuccess>("EXTRA_PAY_SUCCESS")?.let { paySuccess ->
            _showReservationCompleteDialog.value = Event(paySuccess)
            // 처리한 결제 성공 정보 제거
            savedStateHandle["EXTRA_PAY_SUCCESS"] = null
        }
    }

    /**
     * Cancels with a fixed true flag and two null arguments, reloads the detail, then signals
     * rebook; if the cancel call throws, neither later step is reached.
     */
    private fun cancelSchedule(scheduleId: Int) = cleaningScopeLaunch {
        officeRepository.cancelOfficeSchedule(
            scheduleId,
            true,
            null,
            null
        )

        getSchedule()
        _canceledScheduleForRebook.value = Event(Unit)
    }

    override fun checkModifyAvailable() {
        cleaningScopeLaunch {
            // Consumes the modification pop-up flag before querying, and does nothing more when no
            // schedule id is set.
            showModificationPopUp = false
            val scheduleId = this@OfficeScheduleDetailViewModel.scheduleId ?: return@cleaningScopeLaunch
            val response = officeRepository.getOfficeEditableCondition(scheduleId)
            _officeEditableCondition.value = Event(response)
        }
    }

    override fun getSchedule() {
        cleaningScopeLaunch {
            try {
                val scheduleId = this@OfficeScheduleDetailViewModel.scheduleId ?: return@cleaningScopeLaunch

                val response = officeRepository.getOfficeDetail(scheduleId)
                _officeScheduleDetail.value = response
                // The id is read again for the state; if it is null by now, the LiveData holds the
                // new detail but uiState is not updated.
                val currentScheduleId = this@OfficeScheduleDetailViewModel.scheduleId ?: return@cleaningScopeLaunch
                _uiState.emit(
                    OfficeDetailState.Success(
                        scheduleId = currentScheduleId,
                        officeContractType = response.contractType,
                        contractInfo = response.contractInfo,
                        billingInfo = response.billingInfo,
                        usageInfo = response.usageInfo,
                        precautionList = response.precautionList
                    )
                )

                // Only the first successful load goes on to the follow-up actions; reloads such as
                // the one after a cancel stop here.
                if (initialized) return@cleaningScopeLaunch
                initialized = true

                // Only the first matching branch runs, so a failed payment outranks everything;
                // for example, a completed, unrated schedule with snackbar text opens the review
                // and shows no snackbar.
                when {
                    response.paymentStatus == OfficePaymentStatus.FAILED -> changePayment()
                    // Each extra-driven branch sets its flag back to false after acting, so it
                    // fires once per handle.
                    savedStateHandle.get<Boolean>("EXTRA_FOCUS_MANAGER_REVIEW") == true -> {
                        mutableFocusToReview.value = Event(Unit)
                        savedStateHandle["EXTRA_FOCUS_MANAGER_REVIEW"] = false
                    }
                    savedStateHandle.get<Boolean>("EXTRA_REVIEW_SHOW") == true && _officeScheduleDetail.value?.ratingYn == false -> {
                        onClickReview()
                        savedStateHandle["EXTRA_REVIEW_SHOW"] = false
                    }
                    response.status == ScheduleStatus.COMPLETED && response.ratingYn == false -> onClickReview()
                    response.snackbarText != null -> {
                        mutableScheduleSnackbar.value = Event(response.snackbarText)
                    }
                }

            } catch (e: Exception) {
                // A -500 ResponseException shows the server message, or a retry-later string if
                // that is null; other errors go to handleError.
                if (e is ResponseException && e.code == -500) {
                    val message = e.message ?: context.getString(R.string.msg_try_again_later)
                    mutableScheduleError.value = Event(message)
                } else {
                    handleError(e)
                }
            }
        }
    }

    fun onClickRebook() {
        // Does nothing until a detail has loaded; a canceled schedule goes straight to rebook, and
        // any other status is canceled first.
        officeScheduleDetail.value?.let { schedule ->
            when (schedule.status) {
                ScheduleStatus.CANCELED -> {
                    _canceledScheduleForRebook.value = Event(Unit)
                }
                else -> cancelSchedule(schedule.id)
            }
        }
    }

    override fun onClickSafeCall() {
        cleaningScopeLaunch {
            // Without a schedule id no request is made; otherwise the fetched number is shown in a
            // safe-number dialog.
            val scheduleId = this@OfficeScheduleDetailViewModel.scheduleId ?: return@cleaningScopeLaunch
            val securityNumber = officeRepository.getOfficeSafePhoneNumber(scheduleId)
            updateAlertType(AlertType.SafeNumberDialog(securityNumber))
        }
    }
}
