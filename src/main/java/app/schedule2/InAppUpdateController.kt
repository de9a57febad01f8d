/*
 * Checks Google Play for an app update and, when one qualifies, starts a flexible update flow
 * whose progress is reported to an InAppUpdateListener. updateChecker creates an AppUpdateManager,
 * registers an install-state listener and then queries the update info. The install-state listener
 * forwards download progress, completes the install once it is downloaded and unregisters itself
 * when installed. When no qualifying update exists, or the query fails or is cancelled, the
 * listener is unregistered and onUpdateUnavailable is called. The flow starts only if a listener
 * is set when the info arrives.
 */
package app.schedule2

import android.content.Context
import logging.AppLog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.ref.WeakReference
import update.InAppUpdateListener

class InAppUpdateController(context: Context) {
    /**
     * Held weakly so the controller does not keep the context alive. Once the context is
     * collected, updateChecker gets a null manager and does nothing further.
     */
    private val contextRef = WeakReference(context)
    private var appUpdateManager: AppUpdateManager? = null
    private var updateListener: InAppUpdateListener? = null
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener

    fun setInAppUpdateListener(inAppUpdateListener: InAppUpdateListener) {
        updateListener = inAppUpdateListener
    }

    fun clearInAppUpdateListener() {
        updateListener = null
    }

    fun updateChecker() {
        // A repeated call first unregisters the listener from the previous manager, before both
        // fields are replaced.
        if (::installStateUpdatedListener.isInitialized) appUpdateManager?.unregisterListener(installStateUpdatedListener)
        appUpdateManager = contextRef.get()?.let { AppUpdateManagerFactory.create(it) }
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            when (installState.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    // Skips the report while the total is still 0, which would otherwise give NaN.
                    // Progress is a fraction from 0 to 1; for example, 5 of 20 MB gives 0.25.
                    if (installState.totalBytesToDownload() != 0L) {
                        updateListener?.onUpdateDownloadProgress(
                            installState.bytesDownloaded().toFloat() / installState.totalBytesToDownload().toFloat()
                        )
                    }
                }

                InstallStatus.DOWNLOADED -> {
                    appUpdateManager?.completeUpdate()
                }

                InstallStatus.INSTALLED -> {
                    appUpdateManager?.unregisterListener(installStateUpdatedListener)
                }

                else -> AppLog.debug("installStatus: ${installState.installStatus()}")
            }
        }

        installStateUpdatedListener.let { appUpdateManager?.registerListener(it) }
        // Captured locally so the no-update, failure and cancel paths unregister the pair
        // registered by this call, even if a later call has replaced the fields.
        val registeredManager = appUpdateManager
        val registeredListener = installStateUpdatedListener
        val appUpdateInfo = appUpdateManager?.appUpdateInfo

        appUpdateInfo?.addOnSuccessListener { appUpdateInfoSuccess ->
            // A flexible update is offered only for priority 3 or higher
            if (appUpdateInfoSuccess.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfoSuccess.updatePriority() >= 3 && appUpdateInfoSuccess.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                updateListener?.let { updateListener ->
                    appUpdateManager?.startUpdateFlowForResult(appUpdateInfoSuccess, updateListener.updateResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
                }
            } else {
                registeredManager?.unregisterListener(registeredListener)
                updateListener?.onUpdateUnavailable()
            }
        }?.addOnFailureListener {
            registeredManager?.unregisterListener(registeredListener)
            updateListener?.onUpdateUnavailable()
        }?.addOnCanceledListener {
            registeredManager?.unregisterListener(registeredListener)
            updateListener?.onUpdateUnavailable()
        }
    }

    companion object
}
