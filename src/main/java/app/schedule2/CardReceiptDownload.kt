/*
 * Queues a card receipt image download with Android's DownloadManager and reports progress through
 * snackbars on a given view. The enqueue function returns the download id, or null when offline or
 * when queueing throws. Callers pass that id to the receiver factory, and the receiver must be
 * registered for ACTION_DOWNLOAD_COMPLETE to report success or failure for that one download.
 */
package app.schedule2

import app.util.isNetworkConnected
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import app.di.dialog.DialogHelper
import app.res2.R
import java.io.File

private fun showNoConnectionSnackbar(rootLayout: View, context: Context) {
    DialogHelper.showSnackbar(rootLayout, context.getString(R.string.download_card_receipt_fail_no_connection))
}

private fun showDownloadStartedSnackbar(rootLayout: View, context: Context) {
    DialogHelper.showSnackbar(rootLayout, context.getString(R.string.download_card_receipt_start))
}

private fun showDownloadFailedSnackbar(rootLayout: View, context: Context) {
    DialogHelper.showSnackbar(rootLayout, context.getString(R.string.download_card_receipt_fail))
}

fun downloadCardReceiptWithDownloadManager(
    context: Context,
    view: View,
    filename: String,
    downloadUrlOfImage: String
): Long? {
    // When offline, nothing is queued and null is returned, so there is no id to watch.
    if (!context.isNetworkConnected()) {
        // Snackbars are posted to the view's message queue, so they run on its UI thread whatever
        // thread calls this.
        view.post {
            showNoConnectionSnackbar(view, context)
        }
        return null
    }
    try {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(downloadUrlOfImage)

        // Allows Wi-Fi or mobile data but not roaming, and saves to the public Pictures folder as
        // filename plus .jpg, so filename r1 becomes Pictures/r1.jpg.
        val request = DownloadManager.Request(uri) // Tell on which network you want to download file.
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false)
            .setMimeType("image/jpeg") // The title will be shown in notification panel
            .setTitle("샘플회사 거래확인증")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + filename + ".jpg")

        // The id returned here is the key the completion receiver compares against.
        val downloadId = downloadManager.enqueue(request)
        view.post {
            showDownloadStartedSnackbar(view, context)
        }
        return downloadId
    } catch (exception: Exception) {
        view.post {
            showDownloadFailedSnackbar(view, context)
        }
        return null
    }
}

/**
 * Builds a receiver that acts only on the completion broadcast for the given id and reads that
 * download's final status from DownloadManager.
 */
fun makeBroadcastReceiverOfCardReceipt(downloadId: Long, downloadManager: DownloadManager, view: View): BroadcastReceiver {
    return object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra gives -1L; broadcasts for other ids fall through with no effect.
            val extraId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                if (downloadId == extraId) {
                    val query = DownloadManager.Query()
                    query.setFilterById(extraId)
                    val cursor = downloadManager.query(query)

                    // An empty cursor shows no snackbar.
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val status = cursor.getInt(columnIndex)

                        // Only the successful and failed states show a snackbar; any other status
                        // is ignored.
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                DialogHelper.showSnackbar(view, view.context.getString(R.string.download_card_receipt_successful))
                            }
                            DownloadManager.STATUS_FAILED -> {
                                DialogHelper.showSnackbar(view, view.context.getString(R.string.download_card_receipt_fail))
                            }
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close()
                }
            }
        }
    }
}
