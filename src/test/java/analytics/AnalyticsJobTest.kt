package analytics

import app.res2.StringResources
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** N7: the analytics the app starts (the served Mixpanel SDK) know the signed-in user once the splash has loaded them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AnalyticsJobTest {
    @Test
    fun theSplashIdentifiesTheSignedInUserToAnalytics() {
        val me = MainStart.signIn()
        MainStart.launchMain().close()
        val mixpanel = MixpanelAPI.getInstance(AppStart.app, AppStart.app.getString(StringResources.mixpanel_project_token), false)
        assertEquals("u_${me.user.id}", mixpanel.distinctId)
    }
}
