package kr.co.prinovo.user.network.coroutine.notificationcenter

import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.notificationcenter.NotificationCenterStatusResponse
import kr.co.prinovo.user.network.model.notificationcenter.NotificationListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationCenterApi {
    @GET("kona/api/u/home/notification-center")
    suspend fun getNotificationCenterStatus(): UserResponse<NotificationCenterStatusResponse>

    /**
     * The id is passed as a String and always sent. Retrofit URL-encodes it into the query.
     */
    @GET("kona/api/u/notification-center/list")
    suspend fun getNotificationList(
        @Query("notificationLogId") notificationLogId: String
    ): UserResponse<NotificationListResponse>
}
