package landavo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.landavo.ArsAuthResult
import landavo.repository.LandaVoRepository

/** Asks the server whether the ARS call for the requested account was answered with the code. */
class ArsAuthResultViewModel(
    private val landaVoRepository: LandaVoRepository,
) : BaseViewModel2() {
    private val _arsAuthResult = MutableLiveData<ArsAuthResult?>()
    val arsAuthResult: LiveData<ArsAuthResult?> = _arsAuthResult

    fun getArsAuthResult() = cleaningScopeLaunch {
        _arsAuthResult.value = landaVoRepository.getArsAuthResult()
    }
}
