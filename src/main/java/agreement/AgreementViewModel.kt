/*
 * Holds the state of the terms-agreement screen. On creation it loads agreements from the user
 * repository behind a synthetic "ALL" row and exposes them as a StateFlow. Tapping a row
 * recomputes every checked flag and enables the confirm button once no required row is unchecked.
 * Confirming sends the checked ids and posts a one-shot success event. Analytics are logged only
 * when the saved-state registration flag is set, and detail URLs are resolved per agreement and
 * emitted wrapped in an Event.
 */
package agreement

import push.PushRegistrar
import info.InfoRepository
import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.res2.StringResources
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.model.Agreement
import user.repository.UserRepository

class AgreementViewModel constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val infoRepository: InfoRepository,
    private val userWebViewUrlManager: WebUrlProvider,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    companion object {
        /**
         * Code of the synthetic select-all row; rows are told apart from it by this code, not by
         * their position in the list.
         */
        const val AGREEMENT_ALL = "ALL"
        const val MARKETING = "marketing"
    }

    private val mutableAgreements = MutableStateFlow<List<Agreement>>(emptyList())
    val agreementUiState: StateFlow<List<Agreement>> = mutableAgreements


    private val mutableEnableButton = MutableStateFlow(false)
    val enableButtonState: StateFlow<Boolean> = mutableEnableButton

    private val mutableSuccessSetAgreement = MutableLiveData<Event<Unit>>()
    val onSuccessSetAgreement: LiveData<Event<Unit>> = mutableSuccessSetAgreement

    /**
     * Starts with a default AgreementUrlData, so collectors receive a value before any detail is
     * requested.
     */
    private val mutableAgreementDetailUrl = MutableStateFlow(Event(AgreementUrlData()))
    val agreementDetailUrl: StateFlow<Event<AgreementUrlData>> = mutableAgreementDetailUrl

    init {
        loadAgreements()
    }

    /**
     * Read from the SavedStateHandle on every access; a missing key counts as false, which
     * suppresses the analytics events.
     */
    private val isRegisterInProcess: Boolean
        get() = savedStateHandle.get<Boolean>("EXTRA_REGISTER_IN_PROCESS") ?: false

    private fun loadAgreements() = cleaningScopeLaunch {
        // The select-all row goes first, unchecked, with id Int.MAX_VALUE; repository rows follow
        // in the order they are returned.
        val allagreement = mutableListOf(
            Agreement(
                Int.MAX_VALUE,
                context.getString(StringResources.title_agreement_all_check),
                context.getString(StringResources.desc_agreement_all_check),
                false,
                AGREEMENT_ALL,
                false,
                false,
            )
        )
        allagreement.addAll(userRepository.getAgreements())
        mutableAgreements.value = allagreement
    }

    fun logViewPage() {
        if (isRegisterInProcess) {
            AnalyticsManager.addEvent(TrackData("view_page_signUpTerms", "signUpTerms", "기타"))
        }
    }

    fun registerToken() {
        PushRegistrar.registerToken(infoRepository, false)
    }

    /**
     * The analytics event is recorded before the request, so it is logged even if the request
     * fails.
     */
    fun setAgreements() = cleaningScopeLaunch {
        if (isRegisterInProcess) {
            AnalyticsManager.addEvent(
                TrackData("click_btn_agree", "signUpTerms", "기타", paramMap = mapOf("name" to "확인"))
            )
        }
        // Sends the ids of all checked rows except "ALL", then signals success once the call returns.
        val ids = mutableAgreements.value.filter {
            it.checked && it.code != AGREEMENT_ALL
        }.map {
            it.id
        }
        // If this call throws, the success event on the next line is never posted.
        userRepository.setAgreement(ids)
        mutableSuccessSetAgreement.value = Event(Unit)
    }

    fun setSelectedAgreement(clickedAgreement: Agreement) = cleaningScopeLaunch(showLoading = false) {
        // Compare-and-set loop: if another update replaced the list between reading and writing,
        // the new list is rebuilt from the latest value.
        do {
            val oldValue = mutableAgreements.value
            // The "ALL" row ends up checked only when every other row is checked after the toggle
            var allChecked = clickedAgreement.checked.not()
            val newValue =
                oldValue.map {
                    if (clickedAgreement.code == AGREEMENT_ALL) {
                        val isChecked = clickedAgreement.checked.not()
                        it.copy(checked = isChecked)
                    } else {
                        // Once allChecked turns false it stays false for the remaining rows.
                        // Example: A is checked and B is not; clicking B starts at true, and ALL,
                        // A and B all keep it true, so ALL ends checked. Clicking the checked A
                        // starts at false, so ALL is unchecked.
                        if (allChecked) {
                            allChecked =
                                if (clickedAgreement.id == it.id) {
                                    it.checked.not()
                                } else {
                                    if (it.code == AGREEMENT_ALL) {
                                        true
                                    } else {
                                        it.checked
                                    }
                                }
                        }
                        val isChecked = if (clickedAgreement.id == it.id) {
                            it.checked.not()
                        } else {
                            it.checked
                        }
                        it.copy(checked = isChecked)
                    }
                }.map {
                    if (it.code == AGREEMENT_ALL) {
                        it.copy(checked = allChecked)
                    } else {
                        it
                    }
                }
        } while (!mutableAgreements.compareAndSet(oldValue, newValue))
        // Reads the list after the swap. Example: a required row is unchecked, so the button is
        // disabled. Until the first toggle, the flow keeps its initial false.
        mutableEnableButton.emit(!mutableAgreements.value.any { it.required && !it.checked })
    }

    fun getAgreementDetailUrl(agreement: Agreement) = cleaningScopeLaunch {
        val url = userWebViewUrlManager.getAgreementDetailUrl(agreement)
        mutableAgreementDetailUrl.emit(Event(AgreementUrlData(url, agreement.title)))
    }

}
