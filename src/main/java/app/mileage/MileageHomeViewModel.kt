/*
 * Holds the mileage home data for screens to observe. Creating the view model starts the load at
 * once through cleaningScopeLaunch, and the repository result is published through the read-only
 * mileageHome LiveData.
 */
package app.mileage

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.mileage.MileageHome

class MileageHomeViewModel(
    private val storeRepository: StoreRepository
) : BaseViewModel2() {

    /**
     * Has no initial value, so observers receive nothing until the load completes.
     */
    private val _mileageHome = MutableLiveData<MileageHome>()
    val mileageHome: LiveData<MileageHome> = _mileageHome

    init {
        loadMileageHome()
    }

    private fun loadMileageHome() = cleaningScopeLaunch {
        // LiveData.value may only be set on the main thread, so this assignment depends on where
        // cleaningScopeLaunch resumes.
        _mileageHome.value = storeRepository.getMileageHome()
    }
}
