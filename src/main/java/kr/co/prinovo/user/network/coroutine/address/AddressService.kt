/*
 * Fetches one address summary by substituting the address id into u/address.v2/{id}, resolved
 * relative to the base URL.
 */
package kr.co.prinovo.user.network.coroutine.address

import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.address.AddressSummary
import retrofit2.http.GET
import retrofit2.http.Path

interface AddressService {
    @GET("u/address.v2/{id}")
    suspend fun getAddress(@Path("id") addressId: Int): UserResponse<AddressSummary>
}
