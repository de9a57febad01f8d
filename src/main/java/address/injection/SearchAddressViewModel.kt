/*
 * Runs paged address searches for the search screen. It chooses between the user address search
 * and the office address search based on the setup step read from the saved state. Each loader
 * sends page 1 to a "result" LiveData and every later page to a matching "more" LiveData, so
 * observers can tell a new search from a next page. The search word and page number come from the
 * caller on each call.
 */
package address.injection

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.home.setup.HomeSetupStep
import app.house.manager.ReservationType
import app.office.repository.OfficeRepository
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.office.OfficeAddress
import user.repository.UserRepository

class SearchAddressViewModel(
    private val userRepository: UserRepository,
    private val officeRepository: OfficeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    /**
     * Defaults to false when the key is missing.
     */
    val isClaimAddress = savedStateHandle.get<Boolean>("EXTRA_STORE_IS_CLAIM_ADDRESS") ?: false
    val scheduleType = savedStateHandle.get<ReservationType>("EXTRA_SCHEDULE_TYPE")
    /**
     * May be null, and a null value falls through to the office search in searchAddress.
     */
    val addressUsageState: HomeSetupStep? = HomeSetupStep.getUsage(savedStateHandle.get<String>("EXTRA_ADDRESS_TYPE"))

    private val _addressListResult = MutableLiveData<List<Address>>()
    val addressListResult: LiveData<List<Address>> = _addressListResult

    private val _addressListMoreResult = MutableLiveData<List<Address>>()
    val addressListMoreResult: LiveData<List<Address>> = _addressListMoreResult

    private val _officeAddressListResult = MutableLiveData<List<Address>>()
    val officeAddressListResult: LiveData<List<Address>> = _officeAddressListResult

    private val _officeAddressListMoreResult = MutableLiveData<List<Address>>()
    val officeAddressListMoreResult: LiveData<List<Address>> = _officeAddressListMoreResult

    /**
     * Page 1 is treated as a new search and any other page as more results for the current search.
     */
    private fun loadAddresses(searchWord: String, page: Int) = cleaningScopeLaunch {
        val result = userRepository.searchAddress(searchWord, page, FETCH_COUNT)
        if (page == 1) {
            _addressListResult.value = result
        } else {
            _addressListMoreResult.value = result
        }
    }

    private fun loadOfficeAddresses(searchWord: String, page: Int) = cleaningScopeLaunch {
        val result = officeRepository.searchOfficeAddress(searchWord, page, FETCH_COUNT)
        if (page == 1) {
            _officeAddressListResult.value = result
        } else {
            _officeAddressListMoreResult.value = result
        }
    }

    // Every found address is treated as available
    private fun loadAvailableAddresses(searchWord: String, page: Int) = cleaningScopeLaunch {
        // Because availableYn is forced to true on each copy, the list adapter hides the "not
        // available" label for every row, whatever the server returned.
        val result = userRepository.searchAddress(searchWord, page, FETCH_COUNT)
        if (page == 1) {
            _addressListResult.value = result.map {
                it.copy(availableYn = true)
            }
        } else {
            _addressListMoreResult.value = result.map {
                it.copy(availableYn = true)
            }
        }
    }

    fun logViewPage() {
        AnalyticsManager.addEvent(TrackData("view_page_searchAddress", "searchAddress"))
    }

    /**
     * The parameter shadows the addressUsageState property, so the caller must pass the step,
     * usually that property. Each branch starts its own launch inside this one.
     */
    fun searchAddress(searchWord: String, page: Int, addressUsageState: HomeSetupStep?) = cleaningScopeLaunch {
        when (addressUsageState) {
            HomeSetupStep.SCHEDULE_HOME,
            HomeSetupStep.SETTING_HOME_ADDRESS,
            HomeSetupStep.INIT_HOME
            -> loadAddresses(searchWord, page)
            // Uses the same user address search as the home steps, with every result marked as
            // available.
            HomeSetupStep.COMMERCE_INIT -> loadAvailableAddresses(searchWord, page)
            else -> loadOfficeAddresses(searchWord, page)
        }
    }

    companion object {
        /**
         * The number of results requested for each page.
         */
        const val FETCH_COUNT = 20
    }
}
