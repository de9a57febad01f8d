package app.reservation.house2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.SchedulePayHistory

/**
 *  결제내역 ui
 */
data class PaymentState(
    val id: Int = 0,
    val paymentDetailUrl: String? = null,
    val actionText: String? = null,
    val actionTextColor: String? = null,
    val emptyMessage: String? = null,
    val items: ImmutableList<SchedulePayHistory.Item> = persistentListOf(),
    val availableCouponCount: Int? = null,
)
