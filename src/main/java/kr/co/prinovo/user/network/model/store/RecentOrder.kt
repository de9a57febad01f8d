package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * orderStatusTextColor and orderedAt stay raw strings, so any parsing falls to callers.
 */
data class RecentOrder(
    @c_2("thumbnailUrl")
    val thumbnailUrl: String,
    @c_2("displayName")
    val displayName: String,
    @c_2("orderCode")
    val orderCode: String,
    @c_2("orderStatusText")
    val orderStatusText: String,
    @c_2("orderStatusTextColor")
    val orderStatusTextColor: String,
    @c_2("orderedAt")
    val orderedAt: String,
    @c_2("totalPrice")
    val totalPrice: Int,
)
