/*
 * Loads the bank list once when the view model is created and checks a typed account number on
 * request. Each result is published through its own LiveData. Both calls run inside
 * cleaningScopeLaunch, so results arrive later, and a screen must observe bankList and
 * checkAccountResult rather than read them right after a call.
 */
package bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.landavo.BankListResponse
import kr.co.prinovo.user.network.model.landavo.LandaVoCheckAccountResponse
import landavo.repository.LandaVoRepository

/** The bank list of the account registration, and the check of a typed account number. */
class BankAccountViewModel(
    private val landaVoRepository: LandaVoRepository,
) : BaseViewModel2() {
    /**
     * Only the coroutine started in init writes this; screens see it through the read-only
     * bankList.
     */
    private val _bankList = MutableLiveData<BankListResponse>()
    val bankList: LiveData<BankListResponse> = _bankList

    private val _checkAccountResult = MutableLiveData<LandaVoCheckAccountResponse>()
    val checkAccountResult: LiveData<LandaVoCheckAccountResponse> = _checkAccountResult

    /**
     * Starts the load at construction, so observers of bankList get the list without the screen
     * asking for it.
     */
    init {
        cleaningScopeLaunch {
            _bankList.value = landaVoRepository.getBankList()
        }
    }

    /**
     * Each call launches its own check, and every check writes the same LiveData, so with
     * overlapping calls observers see whichever check finishes last.
     */
    fun checkAccount(bankCode: String, accountNumber: String) = cleaningScopeLaunch {
        _checkAccountResult.value = landaVoRepository.checkAccount(bankCode, accountNumber)
    }
}
