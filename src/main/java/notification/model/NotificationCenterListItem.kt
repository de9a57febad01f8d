package notification.model

/** A row of the notification center's list: a notification or the loading row at its bottom. */
interface NotificationCenterListItem
