package info

import app.network.runCheckNullableResponse
import app.network.runCheckResponse
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kr.co.prinovo.user.network.coroutine.info.InfoApiService
import kr.co.prinovo.user.network.model.GlobalNotice
import kr.co.prinovo.user.network.model.Status

/**
 * The device's push token and the user's status flags (InfoApiService).
 */
class InfoRepository(private val infoApiService: InfoApiService) {
    /** The FCM token of this install; empty when Firebase can't give one, so sign-in goes on without push. */
    suspend fun getPushToken(): String =
        runCatching { FirebaseMessaging.getInstance().token.await() }.getOrDefault("")

    suspend fun registerPushToken(token: String) {
        runCheckResponse(infoApiService.pushToken(token))
    }

    suspend fun getStatus(lastPushId: Int): Status = runCheckResponse(infoApiService.getStatus(lastPushId))

    /** The notice shown to every user on the home tab; null when there is none. */
    suspend fun getGlobalNotice(): GlobalNotice? = infoApiService.getGlobalNotice().runCheckNullableResponse()
}
