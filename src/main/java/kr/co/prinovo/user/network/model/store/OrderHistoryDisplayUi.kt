/*
 * Groups one display's option and extra item compositions for the order-history screen; the
 * defaults give an empty entry with id 0 and two empty immutable lists.
 */
package kr.co.prinovo.user.network.model.store

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OrderHistoryDisplayUi(
    val displayId: Long = 0,
    val optionItemCompositions: ImmutableList<OrderHistoryOptionItemCompositionUi> = persistentListOf(),
    val extraItemCompositions: ImmutableList<OrderHistoryExtraItemCompositionUi> = persistentListOf()
)
