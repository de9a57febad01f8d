/*
 * Runs an office schedule cancellation screen. It reads the schedule id, button type and matched
 * flag from saved state, and on creation asks the repository for a popup. It tracks the chosen
 * reason kind and any free text, and each update recomputes whether the confirm button is enabled.
 * cancelSchedule turns the reason into text, sends it in exactly one of two slots depending on the
 * matched flag, and then emits a completion event.
 */
package app.di.officecancel

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.office.OfficeEditableButtonType
import kr.co.prinovo.user.network.model.office.OfficeNormalEditableButtonPopup
import app.office.repository.OfficeRepository
import app.res2.StringResources
import app.schedule.RequestKind
import app.common.ifNotNull

class OfficeCancelViewModel(
    val context: Context,
    private val officeRepository: OfficeRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    val scheduleId = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")
    private val editableButtonType =
        savedStateHandle.get<OfficeEditableButtonType>("EXTRA_OFFICE_EDITABLE_POPUP_TYPE")
    val isMatchedSchedule = savedStateHandle.getLiveData<Boolean>("EXTRA_SCHEDULE_MATCHED")

    private val _cancelReasonType = MutableLiveData<RequestKind>()
    val cancelReasonType: LiveData<RequestKind> get() = _cancelReasonType

    private val etcReason = MutableLiveData<String>()

    private val _buttonEnabled = MutableLiveData(false)
    val isButtonEnabled: LiveData<Boolean> get() = _buttonEnabled

    private val _canceledSchedule = MutableLiveData<Event<Unit>>()
    val canceledSchedule: LiveData<Event<Unit>> get() = _canceledSchedule

    private val _officeEditableButtonPopup = MutableLiveData<OfficeNormalEditableButtonPopup>()
    val officeEditableButtonPopup: LiveData<OfficeNormalEditableButtonPopup> get() = _officeEditableButtonPopup

    init {
        ifNotNull(scheduleId, editableButtonType) { scheduleId, editableButtonType ->
            loadOfficeCancelPopup(scheduleId, editableButtonType)
        }
    }

    /**
     * The popup LiveData is set only when the repository returns a non-null result, so a null
     * response leaves whatever value it already held.
     */
    private fun loadOfficeCancelPopup(scheduleId: Int, editableButtonType: OfficeEditableButtonType) = cleaningScopeLaunch {
        officeRepository
            .getOfficeCancelSchedulePopup(scheduleId, editableButtonType)
            ?.let { _officeEditableButtonPopup.value = it }
    }

    private fun updateButtonEnabled() {
        // For example, ETC with empty or unset text gives false, URGENT_SCHEDULE or INNER_BUSINESS
        // give true, and no reason selected yet gives false.
        _buttonEnabled.value = when (_cancelReasonType.value) {
            RequestKind.ETC -> !etcReason.value.isNullOrEmpty()
            RequestKind.URGENT_SCHEDULE, RequestKind.INNER_BUSINESS -> true
            else -> false
        }
    }

    fun cancelSchedule() = cleaningScopeLaunch {
        // Without a schedule id the coroutine returns here, so no repository call is made and no
        // completion event is emitted.
        val id = scheduleId ?: return@cleaningScopeLaunch
        val cancelAll = editableButtonType == OfficeEditableButtonType.CANCEL_ALL
        // The reason is sent as the unmatched one unless the schedule is known to be matched
        val unmatchCancelReason = if (isMatchedSchedule.value != true) {
            resolveCancelReasonText()
        } else {
            null
        }
        // A matched flag that was never set counts as unmatched: with null, the unmatched slot
        // gets the text and this slot stays null.
        val matchCancelReason = if (isMatchedSchedule.value == true) {
            resolveCancelReasonText()
        } else {
            null
        }
        officeRepository.cancelOfficeSchedule(
            id,
            cancelAll,
            unmatchCancelReason,
            matchCancelReason
        )
        // This is reached only after cancelOfficeSchedule returns, so a thrown failure there means
        // observers never see this event.
        _canceledSchedule.value = Event(Unit)
    }

    private fun resolveCancelReasonText(): String {
        return when (_cancelReasonType.value) {
            // ETC with no text typed yet yields an empty string, and the else branch also yields
            // an empty string when no reason was chosen.
            RequestKind.ETC -> etcReason.value.orEmpty()
            RequestKind.URGENT_SCHEDULE -> context.getString(StringResources.office_cancel_urgent)
            RequestKind.INNER_BUSINESS -> context.getString(StringResources.office_cancel_inner_business)
            else -> ""
        }
    }

    fun updateCancelReasonType(cancelReasonType: RequestKind) {
        _cancelReasonType.value = cancelReasonType
        updateButtonEnabled()
    }

    fun updateEtcReason(reason: String) {
        etcReason.value = reason
        updateButtonEnabled()
    }
}
