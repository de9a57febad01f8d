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
     * The id of the last log already shown; null (first page) leaves the query out. Retrofit URL-encodes it.
     */
    @GET("kona/api/u/notification-center/list")
    suspend fun getNotificationList(
        @Query("notificationLogId") notificationLogId: String?
    ): UserResponse<NotificationListResponse>
}
