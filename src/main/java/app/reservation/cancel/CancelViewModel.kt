/*
 * Drives a reservation-cancel screen from a ChangeSchedule held in the saved state under
 * "change_schedule". Construction fetches cancel info for that schedule once, and derived LiveData
 * say whether it is matched and whether its scope is ALL. The screen feeds reason texts and button
 * state in, then requestCancel picks one of three repository calls from match state, scope and
 * modify action, and the outcome arrives on cancelResult.
 */
package app.reservation.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.common.runSuspendCatching
import app.reservation.servicetime.ChangeScope
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.ModifyAction
import kr.co.prinovo.common.api.commonmodel.Result
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.reservation.cancel.CancelAvailable

class CancelViewModel(private val reservationRepository: ReservationRepository, savedStateHandle: SavedStateHandle) : BaseViewModel2() {
    /**
     * The two mapped LiveData below recompute on every change of this saved value; if the key is
     * absent they stay unset until it is written.
     */
    private val scheduleLiveData: MutableLiveData<ChangeSchedule> = savedStateHandle.getLiveData("change_schedule")
    val isMatchedSchedule: LiveData<Boolean> = scheduleLiveData.map(::isScheduleMatched)
    val isAllCancelOfMatchedSchedule: LiveData<Boolean> = scheduleLiveData.map(::isMatchedWithAllOption)

    private val cancelResultMutable = MutableLiveData<Result>()
    val cancelResult: LiveData<Result> = cancelResultMutable
    private val cancelTitleMutable = MutableLiveData<String>()
    val cancelTitle: LiveData<String> = cancelTitleMutable
    private val buttonEnabledMutable = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = buttonEnabledMutable
    /**
     * Both reasons start empty, so a cancel sent before any text callback carries empty strings.
     */
    private var managerMessage = ""
    private var companyMessage = ""
    private val cancelButtonMutable = MutableLiveData<String>()
    val cancelButton: LiveData<String> = cancelButtonMutable
    private val cancelInfoMutable = MutableLiveData<CancelAvailable>()
    val cancelInfo: LiveData<CancelAvailable> = cancelInfoMutable

    init {
        // Runs once, so a schedule written into the saved state after construction triggers no
        // load.
        loadCancelInfo()
    }

    private fun isMatchedWithAllOption(schedule: ChangeSchedule) = schedule.isMatched &&
        schedule.changeOption == ChangeScope.ALL

    private fun isScheduleMatched(schedule: ChangeSchedule) = schedule.isMatched

    /**
     * Only a ResponseException reaches cancelResult as a failure; any other exception goes to
     * handleError and cancelResult stays unchanged.
     */
    private fun requestCallCancel(callId: Int, reasonToManager: String) {
        cleaningScopeLaunch {
            val result = runSuspendCatching {
                reservationRepository.cancelCall(callId, reasonToManager)
            }
            if (result.isSuccess) {
                postCancelResult(Result(true))
            }
            result.exceptionOrNull()?.run {
                if (this is ResponseException) {
                    postCancelResult(Result(false, this))
                } else {
                    handleError(this)
                }
            }
        }
    }

    private fun loadCancelInfo() {
        // Without a saved schedule nothing is requested and cancelInfo stays empty; schedule.id is
        // the nested schedule of the ChangeSchedule receiver.
        scheduleLiveData.value?.run {
            val accumulateMode = changeOption == ChangeScope.ALL
            cleaningScopeLaunch {
                cancelInfoMutable.value =
                    reservationRepository.requestCancelInfo(schedule.id, accumulateMode)
            }
        }
    }

    /**
     * Unlike requestCallCancel, an exception of any type is posted here as a failed Result;
     * accumulateMode picks cancelAllSchedule over cancelSchedule.
     */
    private fun requestScheduleCancel(
        accumulateMode: Boolean,
        scheduleId: Int,
        reasonToCompany: String,
        reasonToManager: String
    ) {
        cleaningScopeLaunch {
            val result = runSuspendCatching {
                if (accumulateMode) {
                    reservationRepository.cancelAllSchedule(scheduleId, reasonToCompany, reasonToManager)
                } else {
                    reservationRepository.cancelSchedule(scheduleId, reasonToCompany, reasonToManager)
                }
            }
            if (result.isSuccess) {
                postCancelResult(Result(true))
            }
            result.exceptionOrNull()?.run {
                postCancelResult(Result(false, this))
            }
        }
    }

    private fun postCancelResult(result: Result) {
        cancelResultMutable.value = result
    }

    fun changeCancelReason(msgToManager: String) {
        managerMessage = msgToManager
        // Shares buttonEnabled with updateCheckReason, and the last call wins; whitespace-only
        // text counts as blank and disables the button.
        buttonEnabledMutable.value = !msgToManager.isBlank()
    }

    fun onTextToCompanyChanged(msgToCompany: String) {
        companyMessage = msgToCompany
    }

    fun requestCancel() {
        // Without a schedule this returns and posts no cancelResult.
        val changeSchedule = scheduleLiveData.value ?: return
        val accumulateMode = changeSchedule.changeOption == ChangeScope.ALL
        when {
            // 스케줄이 매칭된 상태 확인
            changeSchedule.isMatched -> {
                // Example: matched, scope ALL and isModifyYn true cancels the call by callId;
                // matched with ALL but isModifyYn false goes to cancelAllSchedule with
                // schedule.id; other matched cases use cancelSchedule.
                if (changeSchedule.schedule.isModifyYn && accumulateMode) {
                    requestCallCancel(changeSchedule.schedule.callId, managerMessage)
                } else {
                    requestScheduleCancel(
                        accumulateMode,
                        changeSchedule.schedule.id,
                        companyMessage,
                        managerMessage
                    )
                }
            }
            // 스케줄이 매칭되지 않았으나 구독 잔여 모두 해지일 경우 -> 스케줄 취소, 스케줄 미정 상태 Schedule Id의 ScheduleModify Id 사용
            changeSchedule.schedule.scheduleModify?.action ==
                ModifyAction.AFTER_REMAIN_REGULAR_ALL && accumulateMode -> {
                // The !! rests on the condition above: an action equal to a non-null enum value
                // means scheduleModify was non-null.
                requestScheduleCancel(
                    true,
                    changeSchedule.schedule.scheduleModify!!.id,
                    companyMessage,
                    managerMessage
                )
            }
            // 스케줄이 매칭되지 않은 그 외의 경우 -> 콜 취소
            else -> {
                requestCallCancel(changeSchedule.schedule.callId, managerMessage)
            }
        }
    }

    fun updateCancelButton(title: String) {
        cancelButtonMutable.value = title
    }

    fun updateCancelTitle(title: String) {
        cancelTitleMutable.value = title
    }

    fun updateCheckReason(status: Boolean) {
        // Sets the flag directly, overriding the blank check made by changeCancelReason.
        buttonEnabledMutable.value = status
    }
}
