package analytics

import app.res2.StringResources
import com.google.gson.JsonParser
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.EventsToServer
import kr.co.prinovo.common.api.commonmodel.Response
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ShellRoutes

/** The analytics the app starts (the served Mixpanel SDK and the server's tracking route) know the signed-in user once the splash has loaded them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AnalyticsJobTest {
    @Test
    fun theSplashIdentifiesTheSignedInUserToAnalytics() {
        // The session that signIn returns supplies the user id. Opening and closing the main
        // screen is enough to run the splash that loads analytics.
        val me = MainStart.signIn()
        MainStart.launchMain().close()
        val mixpanel = MixpanelAPI.getInstance(AppStart.app, AppStart.app.getString(StringResources.mixpanel_project_token), false)
        // The distinct id is "u_" followed by the user id, so user 7 is tracked as "u_7".
        assertEquals("u_${me.user.id}", mixpanel.distinctId)
        // The home's page view reaches the tracking route with its parameters in key order and the time it was caught.
        val tracked = StandIn.server.area<ShellRoutes>().tracked
        // The record arrives asynchronously, so settle is polled until one for this user and event
        // shows up before first is called.
        assertTrue(AppStart.settle { tracked.any { it.userId == me.user.id && it.event == "view_page_home" } })
        val home = tracked.first { it.userId == me.user.id && it.event == "view_page_home" }
        val keys = JsonParser.parseString(home.eventParam).asJsonObject.keySet().toList()
        // More than one key is required, because a list of zero or one key is always sorted and
        // would pass the next check for nothing.
        assertTrue(keys.toString(), keys.size > 1)
        assertEquals(keys.sorted(), keys)
        // The caught time has millisecond precision and a colon-free zone offset such as +0900,
        // for example "…T09:10:11.123+0900".
        assertTrue(home.catchedTime, home.catchedTime.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}[+-]\d{4}""")))
    }

    @Test
    fun aFailedSendIsOnlyLogged() {
        // Errors that escape on any thread land in this list instead of crashing the run; the
        // original handler is restored in finally so later tests keep it.
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val sent = CountDownLatch(1)
            // After the latch is counted down, this service throws IOException, which stands in
            // for a tracking route that cannot be reached.
            AnalyticsManager.init(AppStart.app, object : EventTrackerService {
                override suspend fun track(eventsParam: EventsToServer): Response<Empty> {
                    sent.countDown()
                    throw IOException("the tracking route is unreachable")
                }
            })
            AnalyticsManager.addEvent("view_page_home")
            // The latch proves the send was attempted within 10 seconds; without it, the
            // empty-list check could pass before anything ran.
            assertTrue(sent.await(10, TimeUnit.SECONDS))
            // This gives a thrown exception time to reach the uncaught handler before the list is
            // checked.
            Thread.sleep(500)
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
