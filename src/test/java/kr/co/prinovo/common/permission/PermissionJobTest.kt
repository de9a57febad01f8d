/*
 * Tests the permission helper activity that a screen starts to ask for the camera permission.
 * askForCamera signs in and triggers the camera request from the main activity. It captures the
 * intent the app tried to start and then launches the helper from that intent for a result. answer
 * checks what the helper asked the system for and replies through its permission callback.
 * Allowing ends the helper with RESULT_OK; denying must show an explanation whose settings button
 * opens this app's details screen.
 */
package kr.co.prinovo.common.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import app.permission.PermissionRequests
import app.res2.StringResources
import app.util.requestPermission
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission helper a screen starts for the camera, as the user allows or denies it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PermissionJobTest {
    /** The helper's intent as a screen builds it for the camera request, and the helper started with it. */
    private fun askForCamera(): ActivityScenario<Activity> {
        MainStart.signIn()
        val ask: Intent = ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use { main ->
            shadowOf(AppStart.app).clearNextStartedActivities()
            AppStart.activityOf(main).requestPermission(PermissionRequests.getCameraPermissionRequestData())
            // The intent is read inside use, before the main activity is closed.
            shadowOf(AppStart.app).nextStartedActivity
        }
        assertEquals(PermissionActivity::class.java.name, ask.component?.className)
        // The helper is only recorded as started, not run, so it is launched again from the
        // captured intent to obtain its result.
        return ActivityScenario.launchActivityForResult(ask)
    }

    private fun answer(helper: Activity, result: Int) {
        // The helper's own requestPermissions call is read back, so a wrong permission or extra
        // permissions fail here.
        val asked = shadowOf(helper).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Granting in the app's shadow keeps later permission checks in line with the result code
        // passed to the callback.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        // The callback is called directly with the helper's own request code, as the system would
        // call it after the dialog.
        helper.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun theCameraIsAskedForAndAllowingItReturnsOk() {
        askForCamera().use { scenario ->
            answer(AppStart.activityOf(scenario), PackageManager.PERMISSION_GRANTED)
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun denyingItExplainsAndOffersTheAppsSettings() {
        // Denied up front, so the helper sees the camera as not granted.
        shadowOf(AppStart.app).denyPermissions(Manifest.permission.CAMERA)
        askForCamera().use { scenario ->
            val helper = AppStart.activityOf(scenario)
            answer(helper, PackageManager.PERMISSION_DENIED)
            assertTrue(AppStart.settle { AppStart.app.getString(StringResources.message_denial_permission) in AppStart.visibleTexts() })
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.common_setting)))
            // Waits for the settings start; if none happened, the next line fails on the missing
            // intent.
            AppStart.settle { shadowOf(helper).peekNextStartedActivity() != null }
            val settings = shadowOf(helper).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            // The "package:" uri points the details screen at this app.
            assertEquals("package:${AppStart.app.packageName}", settings.dataString)
        }
    }
}
