/*
 * Lets a subclass screen save an image to the shared Pictures folder through the system
 * DownloadManager and learn how that download ended. hasStoragePermission and
 * requestStoragePermission let a subclass get write access, with onWriteStoragePermissionGranted
 * called once the launcher returns RESULT_OK. enqueueImageDownload records the id the manager
 * hands back in downloadId. While the screen is resumed, a broadcast receiver queries the status
 * of the completed download matching that id and calls onDownloadSuccess or onDownloadFailed. The
 * id is saved with the instance state so a recreated screen can still match the broadcast.
 */
package download

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.resources5.StringResources
import app.theme.BaseToolbarActivity
import app.util.requestPermission
import media.image.DownloadImageInfo
import permission.model.PermissionRequestData

abstract class DownloadActivity : BaseToolbarActivity() {

    /**
     * Id of the single download being tracked. It stays null until enqueue returns, and null never
     * equals a broadcast id, so no callback fires before then.
     */
    private var downloadId: Long? = null

    /**
     * Resolved on first use. The safe cast yields null instead of throwing, and every caller then
     * skips its work.
     */
    private val downloadManager: DownloadManager? by lazy {
        getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
    }

    /**
     * Created as a field initializer so it is registered before the activity starts, as
     * registerForActivityResult requires. Results other than RESULT_OK are ignored.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            onWriteStoragePermissionGranted()
        }
    }

    protected fun requestStoragePermission() {
        requestPermission(
            requestData = PermissionRequestData(
                permissionList = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                rationalTitleRes = StringResources.title_request_permission,
                rationalButtonTextRes = StringResources.common_ok,
                rationalMsgRes = StringResources.txt_permission_description,
                denialTitleRes = StringResources.title_request_permission,
                denialMsgRes = StringResources.txt_media_permission_decline,
                denialButtonTextRes = StringResources.common_setting,
                denialNegativeButtonTextRes = StringResources.common_cancel,
                moveSettingsWhenDenial = true
            ),
            launcher = permissionLauncher
        )
    }

    open fun onWriteStoragePermissionGranted() {

    }

    open fun onDownloadSuccess() {

    }

    open fun onDownloadFailed() {

    }

    protected fun hasStoragePermission() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Broadcasts for other downloads, or without the extra (read as -1), fail the id check
            // and are ignored.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == id) {
                val query = DownloadManager.Query()
                query.setFilterById(id)
                val dm = downloadManager ?: return
                val c = dm.query(query) ?: return
                // An empty cursor means the manager has no row for this id. The cursor is closed
                // on this path and also right after the status is read.
                if (!c.moveToFirst()) {
                    c.close()
                    return
                }
                val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val status = c.getInt(columnIndex)
                c.close()
                // Only success and failure reach a callback; any other status is dropped.
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        onDownloadSuccess()
                    }

                    DownloadManager.STATUS_FAILED -> {
                        onDownloadFailed()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Exported so broadcasts sent by the system download service arrive. It is paired with the
        // unregister in onPause, so completions are handled only while the screen is resumed.
        ContextCompat.registerReceiver(
            this, downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(downloadReceiver)
    }

    protected fun enqueueImageDownload(imageInfo: DownloadImageInfo) {
        // Example: at time 1234567890123 with fileSuffix ".jpg", the file goes to
        // Pictures/ExampleApp/1234567890123.jpg. The timestamp keeps repeated downloads from
        // sharing a name.
        val request = DownloadManager.Request(Uri.parse(imageInfo.imageUrl))
            .setTitle(getString(StringResources.common_download))
            .setDescription(getString(StringResources.description_download_image))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                "/ExampleApp/${System.currentTimeMillis()}${imageInfo.fileSuffix}"
            ).setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        // Replaces any earlier id, so only the latest download reports back. The id stays null if
        // the manager is unavailable.
        downloadId = downloadManager?.enqueue(request)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when no download was started.
        if (downloadId != null) {
            outState.putLong(PARAM_ID, downloadId!!)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        downloadId = savedInstanceState.getLong(PARAM_ID)
    }

    companion object {
        private const val PARAM_ID = "DOWNLOAD_TASK_ID"
    }
}
