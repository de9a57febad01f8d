/*
 * Clears the stored revision in the injected settings repository when the broadcast says this
 * app's own package was replaced. Other actions are only logged.
 */
package kr.co.prinovo.common

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import logging.AppLog
import receiver.BaseReceiver
import user.settings.UserSettingsRepository

class VersionCodeReceiver : BaseReceiver() {

    @Inject
    lateinit var commonDataStore : UserSettingsRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        AppLog.debug("-- my_package_replaced : ${intent?.action}")
        if (intent != null) {
            when(intent.action){
                // runBlocking makes onReceive wait until the clear finishes. Any other action
                // falls through unhandled.
                Intent.ACTION_MY_PACKAGE_REPLACED -> runBlocking { commonDataStore.clearRevision() }
            }
        }
    }
}
