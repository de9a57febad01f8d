/*
 * Wraps NotificationCenterApi in suspend calls and passes each response through runCheckResponse,
 * so callers get the checked response body in place of the raw API result.
 */
package data.notification

import app.network.runCheckResponse
import kr.co.prinovo.user.network.coroutine.notificationcenter.NotificationCenterApi
import kr.co.prinovo.user.network.model.notificationcenter.NotificationCenterStatusResponse
import kr.co.prinovo.user.network.model.notificationcenter.NotificationListResponse

class NotificationCenterRepository(
    private val api: NotificationCenterApi,
) {
    suspend fun getNotificationCenterStatus(
    ): NotificationCenterStatusResponse {
        return api.getNotificationCenterStatus().runCheckResponse()
    }

    suspend fun getNotificationList(
        fromDate: String? = null,
    ): NotificationListResponse{
        return api.getNotificationList(
            notificationLogId = fromDate
        ).runCheckResponse()
    }
}
