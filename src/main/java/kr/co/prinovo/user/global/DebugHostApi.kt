/*
 * Retrofit service whose suspend call fetches the debug address list wrapped in UserResponse.
 */
package kr.co.prinovo.user.global

import kr.co.prinovo.common.api.commonmodel.DebugAddress
import kr.co.prinovo.user.network.model.UserResponse
import retrofit2.http.GET

interface DebugHostApi {

    @GET("/debug_address_list")
    suspend fun getDebugAddressList(): UserResponse<List<DebugAddress>>
}
