package kr.co.prinovo.user.network.model.store

import ma.c_2
import ma.persistentListOf

/**
 * A no-argument instance has displayId 0 and both composition lists empty.
 */
data class OrderHistoryDisplayUi(
    val displayId: Long = 0,
    val optionItemCompositions: c_2<OrderHistoryOptionItemCompositionUi> = persistentListOf(),
    val extraItemCompositions: c_2<OrderHistoryExtraItemCompositionUi> = persistentListOf()
)
