/*
 * Combines a remote address lookup with locally stored session values, turning missing stored
 * warning texts into empty strings.
 */
package app.address4

import app.ads.UserSessionRepository
import kotlinx.coroutines.flow.firstOrNull
import app.network.runCheckResponse
import kr.co.prinovo.user.network.coroutine.address.AddressService
import kr.co.prinovo.user.network.model.address.AddressSummary

class AddressRepository(
    private val addressService: AddressService,
    private val userLocalDataSource: UserSessionRepository
) {

    /**
     * The service result is passed through runCheckResponse to produce the AddressSummary.
     */
    suspend fun getAddress(addressId: Int): AddressSummary =
        addressService.getAddress(addressId).runCheckResponse()

    suspend fun getBabyWarningText(): String {
        // orEmpty turns a null stored text into an empty string, so callers never receive null.
        return userLocalDataSource.getBabyWarningText().orEmpty()
    }

    suspend fun getPetWarningText(): String {
        return userLocalDataSource.getPetWarningText().orEmpty()
    }

    // Driven by the stored manager discount code flag; false when nothing is stored.
    suspend fun getCyDreamEnable(): Boolean {
        // Only the flow's first emission is read, so later changes to the flag do not affect this
        // call's result.
        return userLocalDataSource.getManagerDiscountCodeYnFlow().firstOrNull() ?: false
    }
}
