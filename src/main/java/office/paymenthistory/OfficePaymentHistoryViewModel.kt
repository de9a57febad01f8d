/*
 * Loads office payment history when the view model is created and exposes it to observers as
 * read-only LiveData backed by a private mutable one. The schedule id is read from the saved state
 * handle before the repository call.
 */
package office.paymenthistory

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.office.repository.OfficeRepository
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.office.OfficePaymentHistory

class OfficePaymentHistoryViewModel(
    private val officeRepository: OfficeRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    private val mutablePaymentHistory = MutableLiveData<List<OfficePaymentHistory>>()
    val paymentHistoryList: LiveData<List<OfficePaymentHistory>> = mutablePaymentHistory

    init {
        loadPaymentHistory()
    }

    private fun getScheduleId(): Int? {
        return savedStateHandle["EXTRA_SCHEDULE_ID"]
    }

    private fun loadPaymentHistory() = cleaningScopeLaunch {
        // With no stored id the launch ends early, leaving the list without any value.
        val scheduleId = getScheduleId() ?: return@cleaningScopeLaunch
        mutablePaymentHistory.value = officeRepository.getOfficePaymentHistory(scheduleId)
    }
}
