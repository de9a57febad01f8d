package app.reservation.house2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 *  결제내역 ui
 */
data class PaymentState(
    val id: Int = 0,
    val paymentDetailUrl: String? = null,
    val actionText: String? = null,
    val actionTextColor: String? = null,
    val emptyMessage: String? = null,
    val items: ImmutableList<Any> = persistentListOf(),
    val availableCouponCount: Int? = null,
)
