/*
 * Implements EventTrackerService.track as a Retrofit POST to /u/track_click, serializing the
 * EventsToServer batch as the request body and returning an empty UserResponse.
 */
package kr.co.prinovo.user.network

import analytics.EventTrackerService
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.EventsToServer
import kr.co.prinovo.user.network.model.UserResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackApiWrapper : EventTrackerService {
    @POST("/u/track_click")
    override suspend fun track(@Body eventsToServer: EventsToServer): UserResponse<Empty>
}
