/*
 * Declares two form-encoded kona calls that send the user's notification settings: a POST for the
 * system push flag and a PUT for marketing push consent. Both use camelCase field names sent as
 * true or false.
 */
package kr.co.prinovo.user.network.coroutine

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.push.UpdateMarketingPushStatusResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

interface LazyCoroutineKonaApi {
    @FormUrlEncoded
    @POST("/kona/api/u/system-push")
    suspend fun setAppNotificationAllowed(
        @Field("systemPushYn") systemPushYn: Boolean,
    ): UserResponse<Empty>

    /**
     * Unlike the system push call, this one returns a typed result instead of Empty.
     */
    @FormUrlEncoded
    @PUT("/kona/api/u/marketing-push")
    suspend fun updateMarketingPushStatus(
        @Field("marketingPushYn") marketingPushYn: Boolean,
    ): UserResponse<UpdateMarketingPushStatusResponse>
}
