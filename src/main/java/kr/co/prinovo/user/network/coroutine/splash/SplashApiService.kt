/*
 * Declares one Retrofit suspend GET that returns the splash configuration wrapped in UserResponse.
 */
package kr.co.prinovo.user.network.coroutine.splash

import kr.co.prinovo.user.network.model.SplashConfig
import kr.co.prinovo.user.network.model.UserResponse

import retrofit2.http.GET

interface SplashApiService {
    @GET("/kona/api/u/splash")
    suspend fun getSplashConfig(): UserResponse<SplashConfig>
}
