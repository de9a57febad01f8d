package update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/**
 * The screen that the in-app update check (InAppUpdateController) reports to: it gives the
 * launcher Play's update flow runs in, and hears when there is no update or how far a download is.
 */
interface InAppUpdateListener {
    val updateResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    fun onUpdateUnavailable()

    fun onUpdateDownloadProgress(progress: Float)
}
