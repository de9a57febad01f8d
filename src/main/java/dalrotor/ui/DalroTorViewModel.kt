/*
 * Loads the info for one service type as soon as the view model is created and publishes it
 * through read-only LiveData. Observers see null until the repository answers.
 */
package dalrotor.ui

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.DalroTorInfo

class DalroTorViewModel(
    private val repository: ReservationRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    private val dalroTorLiveData = MutableLiveData<DalroTorInfo?>()
    val dalroTorInfoData: LiveData<DalroTorInfo?> = dalroTorLiveData

    init {
        loadCleaningTools()

    }

    private fun loadCleaningTools() = cleaningScopeLaunch {
        // The key may be missing, so serviceType can be null and is passed on unchanged.
        val serviceType = savedStateHandle.get<String>("EXTRA_SERVICE_TYPE")
        // Assigning value directly is allowed by LiveData only on the main thread.
        dalroTorLiveData.value = repository.getDalroTor(serviceType)

    }
}
