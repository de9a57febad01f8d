/*
 * Declares Retrofit suspend calls for the global notice, for the status poll keyed by the last
 * push id, and for registering a push token as a form field.
 */
package kr.co.prinovo.user.network.coroutine.info

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.network.model.GlobalNotice
import kr.co.prinovo.user.network.model.Status
import kr.co.prinovo.user.network.model.UserResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InfoApiService {
    @GET("u/global_notice")
    suspend fun getGlobalNotice(): UserResponse<GlobalNotice>

    @GET("kona/api/u/status")
    suspend fun getStatus(@Query("last_push_id") lastId: Int): UserResponse<Status>

    @FormUrlEncoded
    @POST("u/push/register")
    suspend fun pushToken(@Field("token") token: String): UserResponse<Empty>
}
