/*
 * Supplies the headers HeaderInterceptor adds to API requests: OS name, SDK level, a fixed app
 * version, the stored device id, screen size, the auth token and the settings revision.
 */
package network

import android.content.Context
import android.os.Build
import app.common.DisplayUtils
import app.http2.HeaderInterceptor
import app.resources.AppPreferences
import user.settings.UserSettingsRepository

class ApiHeaderProvider(
    private val context: Context,
    private val userSettingsRepository: UserSettingsRepository,
) : HeaderInterceptor() {
    /**
     * Each call builds a new map, so the token and revision are read again every time and are
     * never cached here.
     */
    @Throws(InterruptedException::class)
    override fun getHeaders(): Map<String, String> {
        return hashMapOf(
            "os" to "android",
            "os-version" to Build.VERSION.SDK_INT.toString(),
            "app-version" to "1235",
            "device-id" to AppPreferences.getDeviceId(),
            "resolution" to "${DisplayUtils.getScreenWidth(context)}x${DisplayUtils.getScreenHeight(context)}",
            "auth-token" to userSettingsRepository.getAuthTokenBlocking(),
            "setting-revision" to userSettingsRepository.getRevisionBlocking().toString(),
        )
    }
}
