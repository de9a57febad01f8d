/*
 * Loads the payment history detail list for one id through the reservation repository and exposes
 * it as read-only LiveData. Callers start the load with getPayHistoryDetail and observe
 * payHistoryList, which holds no value until the launched block assigns a result.
 */
package app.payhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.PaymentHistoryDetail

class PaymentHistoryDetailViewModel(
    private val reservationRepository: ReservationRepository,
) : BaseViewModel2() {
    private val payHistoryDetailState: MutableLiveData<List<PaymentHistoryDetail>> = MutableLiveData()
    private val payHistoryDetailLiveData: LiveData<List<PaymentHistoryDetail>> = payHistoryDetailState
    /**
     * Returns the launched Job so the caller can cancel or join it. Each call replaces the whole
     * list rather than adding to it.
     */
    fun getPayHistoryDetail(id: Int): Job {
        return cleaningScopeLaunch {
            payHistoryDetailState.value = reservationRepository.getPayHistoryDetail(id)
        }
    }
    val payHistoryList: LiveData<List<PaymentHistoryDetail>>
        get() = payHistoryDetailLiveData

}
