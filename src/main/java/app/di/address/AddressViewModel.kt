/*
 * Loads the home and office address lists through two repositories and exposes each one as
 * read-only LiveData. Each fetch runs inside cleaningScopeLaunch and writes to its own backing
 * field, so the two lists update independently of each other.
 */
package app.di.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.office.repository.OfficeRepository
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.global.GlobalSettings
import user.repository.UserRepository

class AddressViewModel (
    private val userRepository: UserRepository,
    private val officeRepository: OfficeRepository
) : BaseViewModel2() {
    
    private val mutableAddressList = MutableLiveData<Any>()
    val addressList: LiveData<Any> = mutableAddressList

    private val mutableOfficeAddressList = MutableLiveData<Any>()
    val officeAddressList: LiveData<Any> = mutableOfficeAddressList
    
    fun checkOfficeRegistration(): Boolean {
        return GlobalSettings.getOfficeRegistration()
    }

    /**
     * Assigning through value rather than postValue must happen on the main thread, so this relies
     * on cleaningScopeLaunch running its block there.
     */
    fun getHouseAddressList() = cleaningScopeLaunch {
        val addresses = userRepository.getHouseAddressList()
        mutableAddressList.value = addresses.userAddressList
    }

    fun fetchOfficeAddressList() = cleaningScopeLaunch {
        val addresses = officeRepository.getOfficeAddressList()
        mutableOfficeAddressList.value = addresses.officeAddressList
    }
}
