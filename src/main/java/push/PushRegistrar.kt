package push

import app.resources.AppPreferences
import info.InfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Sends this install's FCM token to the server (InfoApiService.pushToken): when it differs from the
 * one last sent, or always when [force] is set. The token sent is kept in AppPreferences.
 */
object PushRegistrar {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun registerToken(infoRepository: InfoRepository, force: Boolean) {
        scope.launch {
            try {
                val token = infoRepository.getPushToken()
                if (token.isEmpty()) return@launch
                if (force || token != AppPreferences.getGcmToken()) {
                    infoRepository.registerPushToken(token)
                    AppPreferences.setGcmToken(token)
                }
            } catch (e: Exception) {
                AppLog.error(e)
            }
        }
    }
}
