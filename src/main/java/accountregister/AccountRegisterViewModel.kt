package accountregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.ErrorHandler
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.landavo.ResisterAccountResponse
import landavo.repository.LandaVoRepository

/** Registers the account that passed the check or the ARS verification as a payment method. */
class AccountRegisterViewModel(
    private val landaVoRepository: LandaVoRepository,
) : BaseViewModel2() {
    private val _registrationResult = MutableLiveData<ResisterAccountResponse?>()
    val registrationResult: LiveData<ResisterAccountResponse?> = _registrationResult

    /** The server's message when the registration fails (blank when it gave none). */
    private val _registrationFail = MutableLiveData<String?>()
    val registrationFail: LiveData<String?> = _registrationFail

    fun registerNewAccount() = cleaningScopeLaunch(
        showErrorMessage = false,
        onError = { _registrationFail.value = ErrorHandler.maybePopulateErrorMessage(it) },
    ) {
        _registrationResult.value = landaVoRepository.registerAccount()
    }
}
