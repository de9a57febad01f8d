/*
 * UI-side order state whose displays list is immutable. It defaults to empty strings and an empty
 * persistent list.
 */
package kr.co.prinovo.user.network.model.store

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OrderUi(
    val orderCode: String = "",
    val orderedAt: String = "",
    val displays: ImmutableList<OrderHistoryDisplayUi> = persistentListOf()
)
