/*
 * Declares a suspend Retrofit GET call to /debug_address_list that returns a UserResponse wrapping
 * a list of DebugAddress.
 */
package kr.co.prinovo.user.presentation.view.main

import kr.co.prinovo.common.api.commonmodel.DebugAddress
import kr.co.prinovo.user.network.model.UserResponse
import retrofit2.http.GET

/**
 * 디버그 주소 목록을 조회하는 Retrofit 인터페이스
 */
interface DebugHostApi {
    @GET("/debug_address_list")
    suspend fun getDebugAddressList(): UserResponse<List<DebugAddress>>
}
