/*
 * Builds the event handler exposed as the analytics service from a user data store.
 */
package app.res2

import app.event.EventHandler
import kr.co.prinovo.user.global.UserDataStore

object AnalyticsModule {

    fun provideAnalyticsService(
        userDataStore: UserDataStore
    ): EventHandler {
        return AnalyticsEventHandler(userDataStore)
    }
}
