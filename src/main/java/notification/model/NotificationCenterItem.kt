package notification.model

import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.network.model.notificationcenter.NotificationPushDataButton
import kr.co.prinovo.user.network.model.notificationcenter.PreviousNotificationLog

// 인박스 리스트에 보여지는 아이템
data class NotificationCenterItem(
    val id: String,
    val type: NotificationType,

    val timeLabel: String,

    val title: String,
    val titleColor: String,
    val message: String,

    // 보조 문구
    val subMessage: String?,

    val isRead: Boolean,

    // 이전 알림 로그 목록
    val historyThreadLogs: List<PreviousNotificationLog>?,

    val iconUrl: String,
    val imageUrl: String?,

    // push 데이터
    val pushData: PushData,

    // state

    // UI: 마지막 아이템인지
    val isLast: Boolean = false,

    // UI: 펼쳐졌는지(로컬 UI 상태)
    val isExpanded: Boolean = false,

    // 알림 버튼(없으면 null)
    val button: NotificationPushDataButton? = null
) : NotificationCenterListItem
