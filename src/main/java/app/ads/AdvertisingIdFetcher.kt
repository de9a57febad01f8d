/*
 * Fetches the device advertising id from within a suspending call. It resumes with an empty string
 * when ad tracking is limited, when the id is null, or when the lookup throws. Before resuming, a
 * failure is logged and reported as an analytics event, so the caller never sees the exception.
 */
package app.ads

import android.content.Context
import analytics.AnalyticsManager
import app.util.safeResume
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLog

object AdvertisingIdFetcher {
    suspend fun fetch(context: Context): String {
        return suspendCancellableCoroutine { continuation ->
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // An empty id is reported when the user limits ad tracking
                val id = if (adInfo.isLimitAdTrackingEnabled) {
                    ""
                } else {
                    adInfo.id ?: ""
                }
                continuation.safeResume(id)
            } catch (e: Exception) {
                AppLog.error(e)
                AnalyticsManager.addEvent("Adid", "error", "$e")
                continuation.safeResume("")
            }
        }
    }
}
