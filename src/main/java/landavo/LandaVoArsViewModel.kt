/*
 * Exposes the registration flow's data as observables the screens watch: the agreement list loads
 * once at creation, while CI info and the ARS code are fetched on demand. CI info and ARS failures
 * come wrapped in Event so each is handled once, and a retry reuses the last requested account.
 */
package landavo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.landavo.ArsAuthRequestResponse
import kr.co.prinovo.user.network.model.landavo.CiInfo
import kr.co.prinovo.user.network.model.landavo.LandaVoAgreementItem
import landavo.repository.LandaVoRepository

/**
 * Shared by the account-registration screens of LandaVoMainActivity: the agreement, the user's
 * CI info and the ARS code. The starting state is the activity's "EXTRA_CONNECT_PAY_AUTH_STATE".
 */
class LandaVoArsViewModel(
    savedStateHandle: SavedStateHandle,
    private val landaVoRepository: LandaVoRepository,
) : BaseViewModel2() {
    /**
     * Falls back to Idle when the saved state has no value under the key.
     */
    private val _authState = MutableStateFlow(
        savedStateHandle.get<LandaVoAuthState>("EXTRA_CONNECT_PAY_AUTH_STATE") ?: LandaVoAuthState.Idle
    )
    val authState: StateFlow<LandaVoAuthState> = _authState

    private val _agreementItems = MutableLiveData<List<LandaVoAgreementItem>>()
    val agreementItems: LiveData<List<LandaVoAgreementItem>> = _agreementItems

    private val _ciInfo = MutableLiveData<Event<CiInfo>>()
    val ciInfo: LiveData<Event<CiInfo>> = _ciInfo

    private val _arsAuthNumber = MutableLiveData<ArsAuthRequestResponse>()
    val arsAuthNumber: LiveData<ArsAuthRequestResponse> = _arsAuthNumber

    private val _arsAuthFail = MutableLiveData<Event<Unit>>()
    val arsAuthFail: LiveData<Event<Unit>> = _arsAuthFail

    /** The account of the last ARS request, asked again by retryLandaVoArsAuthCode. */
    private var lastAuthInfo: AccountAuthInfo? = null

    init {
        cleaningScopeLaunch {
            _agreementItems.value = landaVoRepository.getAgreement().agreementList
        }
    }

    fun getUserCiInfo() = cleaningScopeLaunch {
        _ciInfo.value = Event(landaVoRepository.getUserCiInfo())
    }

    fun requestLandaVoArsAuthCode(authInfo: AccountAuthInfo) {
        // Stored before launching, so a retry after a failure asks again for the same account.
        lastAuthInfo = authInfo
        // Only this call passes onError: a failed ARS request emits arsAuthFail and leaves
        // arsAuthNumber at its last value.
        cleaningScopeLaunch(onError = { _arsAuthFail.value = Event(Unit) }) {
            _arsAuthNumber.value = landaVoRepository.requestArsAuth(authInfo.bankCode, authInfo.accountNumber)
        }
    }

    fun retryLandaVoArsAuthCode() {
        // Does nothing until a first request has stored an account.
        lastAuthInfo?.let { requestLandaVoArsAuthCode(it) }
    }
}
