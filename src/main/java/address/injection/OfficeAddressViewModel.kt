/*
 * Backs the office address entry screen. It reads the user's current address and reservation type
 * from the saved state, and it loads office info from the repository as soon as it is built.
 * Saving sends the address to the repository and, once the server returns a positive id, emits a
 * one-time Event carrying the updated address. Validation state is pushed in from outside and
 * exposed as LiveData.
 */
package address.injection

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.house.manager.ReservationType
import app.office.repository.OfficeRepository
import app.resources.Event
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.office.OfficeAddress
import kr.co.prinovo.user.network.model.office.RaldeNixInfo

class OfficeAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val officeRepository: OfficeRepository
) : BaseViewModel2() {

    /**
     * Either value is null when its key is missing from the saved state.
     */
    val currentAddress = savedStateHandle.get<Address>("EXTRA_USER_ADDRESS")
    val scheduleType = savedStateHandle.get<ReservationType>("EXTRA_SCHEDULE_TYPE")

    private val _validationResult = MutableLiveData<Boolean>()
    val validationResult: LiveData<Boolean> = _validationResult

    /**
     * Wrapping the address in Event lets an observer take the finish signal once even if it
     * observes again.
     */
    private val _finishEventWith = MutableLiveData<Event<OfficeAddress>>()
    val finishEventWith: LiveData<Event<OfficeAddress>> = _finishEventWith

    private val _raldeNixInfo = MutableLiveData<RaldeNixInfo>()
    val raldeNixInfo: LiveData<RaldeNixInfo> = _raldeNixInfo

    init {
        loadOfficeInfo()
    }
    /**
     * Called from init, so the request starts as soon as the ViewModel is built.
     */
    private fun loadOfficeInfo() = cleaningScopeLaunch {
        _raldeNixInfo.value = officeRepository.getOfficeInfo()
    }

    /**
     * Logs the save click to analytics before the request is made. When the returned id is not
     * positive, no event is emitted and the screen gets no finish signal.
     */
    fun createOfficeAddress(officeAddressInfo: OfficeAddress) = cleaningScopeLaunch {
        AnalyticsManager.addEvent(TrackData("click_btn_save", mapOf(
            "page_name" to "officeInfo",
            "object_info" to mapOf(
                "name" to "저장",
            ))))

        val response = officeRepository.createOfficeAddress(officeAddressInfo)
        // A positive id means the address was stored on the server
        if (response.officeAddressId > 0) {
            // Mutates the caller's object in place, so the instance that was passed in and the
            // emitted one both carry the server id.
            officeAddressInfo.apply {
                id = response.officeAddressId
            }
            _finishEventWith.value = Event(officeAddressInfo)
        }
    }

    fun logViewPage() {
        AnalyticsManager.addEvent(TrackData("view_page_officeInfo", "officeInfo"))
    }

    /**
     * Only stores the flag given by the caller; no check is done here.
     */
    fun updateValidationResult(result: Boolean) {
        _validationResult.value = result
    }
}
