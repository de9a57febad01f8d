package app.util

import android.app.Activity
import android.content.Intent

/** Shares a web page's content through the system share sheet. */
object ShareUtils {
    /**
     * Sends the script text and the page link as plain text; the title names the share sheet. The image
     * address is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    fun shareContent(activity: Activity, script: String?, title: String?, redirectUrl: String?, imgUrl: String?) {
        val text = listOfNotNull(script, redirectUrl).filter { it.isNotBlank() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, title))
    }
}
