/*
 * Converts the parsed payment history into PaymentState, and fixes the JVM class name of these
 * top-level functions.
 */
@file:JvmName("SchedulePayHistoryKt")

package kr.co.prinovo.user.network.model

import app.reservation.house2.PaymentState
import kotlinx.collections.immutable.toImmutableList

/**
 * Items are copied into an immutable list.
 */
fun SchedulePayHistory.convertToPaymentState() = PaymentState(
    id = id,
    paymentDetailUrl = paymentDetailUrl,
    actionText = actionText,
    actionTextColor = actionTextColor,
    emptyMessage = emptyMessage,
    items = items.toImmutableList(),
    availableCouponCount = availableCouponCount
)
