/*
 * Receives FCM messages, merges any notification block into the data map, and hands that map to
 * FcmEventFactory for processing on the main thread. Only when the map holds notification fields
 * does it go on to create a channel, a launch intent to PushRouterActivity and a system
 * notification, posting a chat group summary first for CHAT pushes. On token refresh it
 * re-registers with the server only when the new token differs from the one in preferences.
 */
package kr.co.prinovo.user.thirdpart.fcm

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import kr.co.prinovo.user.PushRouterActivity
import kr.co.prinovo.user.global.DeepLinkType
import kr.co.prinovo.user.global.mapperToPushData
import logging.AppLog
import notification.NotificationHelper
import app.resources.AppPreferences
import push.BaseMessagingService
import push.FcmEventFactory
import push.FcmInstanceEvent
import push.PushRegistrar
import info.InfoRepository
import app.res2.DrawableRes

class MessagingService : BaseMessagingService() {
    /**
     * Bound to the main looper, so posted events run on the main thread rather than on the thread
     * that delivered the message.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read only in onNewToken; it must be assigned before a changed token arrives, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var infoRepository: InfoRepository

    /**
     * FCM 이벤트를 메인 스레드로 보내서 비동기로 처리한다.
     *
     * @param fcmData
     */
    private fun postFcmEvent(fcmData: Map<String, String?>) {
        // A null from the factory posts nothing, but onMessageReceived still goes on to show a
        // notification for the same payload.
        val fcmInstanceEvent = FcmEventFactory.newFcmInstanceEvent(fcmData) ?: return

        handler.post { processEvent(fcmInstanceEvent) }
    }

    /**
     * FCM 이벤트를 처리한다.
     *
     * @param event
     */
    private fun processEvent(event: FcmInstanceEvent) {
        event.process()
    }

    /**
     * 단순 데이터 수신인지 (또는 실제 푸시가 와야 하는지) 체크한다.
     *
     * @param fcmData
     * @return
     */
    private fun isDataOnly(fcmData: Map<String, String?>): Boolean {
        // A key mapped to null counts as absent, while an empty string counts as present and makes
        // the message displayable.
        return fcmData["notification_title"] == null
                && fcmData["notification_body"] == null
                && fcmData["notification_channel_id"] == null
                && fcmData["notification_icon_url"] == null
                && fcmData["notification_image_url"] == null
    }

    private fun createLaunchIntent(context: Context): Intent {
        val intent = PushRouterActivity.newIntent(context)
        intent.action = Intent.ACTION_VIEW
        // Assigning flags replaces any flags newIntent may have set instead of adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        return intent
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // 로그
        AppLog.debug("fcm From: " + remoteMessage.from)

        if (remoteMessage.data.isNotEmpty()) {
            AppLog.debug("-- Message data payload: " + remoteMessage.data)
        }

        // data payload 세팅
        val fcmData: Map<String, String?>

        // notification payload 세팅
        val notification = remoteMessage.notification
        if (notification != null) {
            // Copies the data map so notification fields can be added; keys already sent in data
            // win, and the notification block only fills gaps.
            val notificationData = remoteMessage.data.toMutableMap<String, String?>()
            if (!notificationData.containsKey("notification_title")) {
                notificationData["notification_title"] = notification.title
            }

            if (!notificationData.containsKey("notification_body")) {
                notificationData["notification_body"] = notification.body
            }

            if (!notificationData.containsKey("notification_channel_id")) {
                notificationData["notification_channel_id"] =
                    notification.channelId
            }
            fcmData = notificationData
        } else {
            // Without a notification block, display depends only on notification_* keys sent
            // inside data.
            fcmData = remoteMessage.data
        }

        // 이벤트 전파
        postFcmEvent(fcmData)

        // 실제 푸시 data가 있는 경우에 대해서만 처리
        if (isDataOnly(fcmData)) {
            return
        }

        // A missing channel id becomes "", which matches no entry, so get falls back to URGENT2.
        val channelType = NotificationChannelType.get(fcmData["notification_channel_id"] ?: "")
        // The enum name is used as the channel id, so renaming an entry yields a different
        // channel.
        val channelId = channelType.name
        val channelName = getString(channelType.titleRes)

        // 채널 생성
        NotificationHelper.createManagerNotificationChannel(this, channelId, channelName, channelType.importance)

        // intent
        val intent = createLaunchIntent(this)

        val pushData = mapperToPushData(fcmData)

        val clabuChatDepth1Tag = "clabu"
        val clabuChatDepth2Tag: String? = if (pushData.type == "CHAT") "CHAT_GROUP" else null

        // The summary uses the fixed id -1234, and the CHAT type extra added to the shared intent
        // is also carried by the later notify call.
        if (pushData.type == "CHAT") {
            // summary
            val groupId = "CHAT_GROUP"
            val smallIcon = DrawableRes.status_icon
            intent.putExtra("type", DeepLinkType.CHAT.name)
            NotificationHelper.showSummaryNotification(
                this,
                channelId,
                groupId,
                intent,
                "chat",
                -1234,
                smallIcon
            )
        }

        // id
        val id = pushData.getValue("id")?.toIntOrNull() ?: System.currentTimeMillis().toInt()

        // The id is pushData's id value when it parses as an Int; otherwise it is current millis
        // truncated to Int, so pushes without an id rarely replace one another.
        NotificationHelper.notify(
            this,
            fcmData,
            intent,
            channelId,
            id,
            clabuChatDepth1Tag,
            clabuChatDepth2Tag,
            DrawableRes.status_icon
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLog.debug("-- FCM refreshed token : $token")

        // 로컬에 있는 토큰과 다를경우에만 서버에 Update
        if (token != (AppPreferences.getGcmToken())) {
            // Only the repository and false are passed; the refreshed token string is not handed
            // to registerToken.
            PushRegistrar.registerToken(infoRepository, false)
        }
    }
}
