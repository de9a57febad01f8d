/*
 * Backs an office registration screen with LiveData. On creation it loads the service introduction
 * and the agreement items. It lets the view check or toggle agreement items, submits the codes of
 * the checked ones, and creates the office account. Validation, account creation and agreement
 * submission are published as Event wrappers, while the agreement list and the introduction are
 * plain values the view observes.
 */
package app.raldenix

import kr.co.prinovo.user.network.model.office.OfficeServiceIntroductionData
import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.office.repository.OfficeRepository
import app.resources.Event
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.office.CreateRaldeNixResponse
import kr.co.prinovo.user.network.model.office.OfficeAgreementItem

internal class OfficeRegistrationViewModel(
    private val officeRepository: OfficeRepository
) : BaseViewModel2() {

    /**
     * 유효성 확인 LiveData
     * 검사를 한 View에서 결과값에 따른 이벤트를 처리하기 위한 변수
     */
    private val _validationResult = MutableLiveData<Event<Boolean>>()
    val validationResult: LiveData<Event<Boolean>>
        get() = _validationResult

    private val _raldeNix = MutableLiveData<Event<CreateRaldeNixResponse>>()
    val raldeNix: LiveData<Event<CreateRaldeNixResponse>>
        get() = _raldeNix

    private val mutableAgreementResult = MutableLiveData<Event<Unit>>()
    val agreementResult: LiveData<Event<Unit>> get() = mutableAgreementResult

    private val _agreementItems = MutableLiveData<List<OfficeAgreementItem>?>()
    val agreementItems: LiveData<List<OfficeAgreementItem>?>
        get() = _agreementItems

    private val _officeServiceIntroduction = MutableLiveData<OfficeServiceIntroductionData?>()
    val officeServiceIntroduction: LiveData<OfficeServiceIntroductionData?>
        get() = _officeServiceIntroduction

    init {
        loadOfficeServiceIntroduction()
        loadAgreementItems()
    }

    private fun loadAgreementItems() = cleaningScopeLaunch {
        _agreementItems.value = officeRepository.getOfficeAgreementItems()
    }

    private fun loadOfficeServiceIntroduction() = cleaningScopeLaunch {
        _officeServiceIntroduction.value = officeRepository.getOfficeServiceIntroductionData()
    }

    /**
     * 유효성 모니터링 이벤트 처리 함수
     */
    fun updateValidationResult(result: Event<Boolean>) {
        // Stores the given event as it is, and observers of validationResult receive it.
        _validationResult.value = result
    }

    fun checkMarketingAgreementIsChecked(): Boolean? {
        // Returns null when the list has not loaded or has no item with code MARKETING; otherwise
        // it returns that item's checked flag.
        return _agreementItems.value?.firstOrNull { it.code == "MARKETING" }?.isChecked
    }

    /**
     * 기업 계정 등록
     */
    fun createRaldeNix(
        companyName: String,
        contactName: String,
    ) = cleaningScopeLaunch {
        val response = officeRepository.createRaldeNix(
            companyName = companyName,
            contactName = contactName
        )
        _raldeNix.value = Event(response)
        // Reached only after createRaldeNix returns; if it throws, neither the event nor the
        // flag is set.
        GlobalSettings.setOfficeRegistration(true)
    }

    fun selectAgreementItemOnList(
        itemId: String,
        isToggle: Boolean = false
    ) {
        // Only the item whose code matches itemId changes. With isToggle it flips; without it, it
        // is forced to checked, so repeated calls without toggle leave it checked.
        val newAgreementItemsList = _agreementItems.value?.map {
            if (it.code == itemId) {
                val isChecked = if (isToggle) it.isChecked.not() else true
                it.copy(isChecked = isChecked)
            } else it
        } ?: emptyList()
        _agreementItems.value = newAgreementItemsList
    }

    fun setOfficeAgreement(type: Int) = cleaningScopeLaunch {
        // Sends only the codes of checked items, or an empty list if nothing has loaded. The
        // result event is set only after the repository call returns.
        val agreements = _agreementItems.value
            ?.filter { it.isChecked }
            ?.map { it.code } ?: emptyList()
        officeRepository.setOfficeAgreement(
            type = type,
            agreements = agreements
        )
        mutableAgreementResult.value = Event(Unit)
    }

    fun toggleCheckOfAllAgreementItems(checked: Boolean) {
        // Unlike selectAgreementItemOnList, a null list stays null here instead of becoming empty.
        _agreementItems.value = _agreementItems.value?.map {
            it.copy(isChecked = checked)
        }
    }
}
