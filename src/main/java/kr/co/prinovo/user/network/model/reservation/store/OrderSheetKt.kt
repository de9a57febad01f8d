/*
 * Turns a map of set ids to display ids into order sheets.
 */
@file:JvmName("OrderSheetKt")

package kr.co.prinovo.user.network.model.reservation.store

/**
 * Each entry becomes one sheet, so {7 to {1, 2}} yields OrderSheet([1, 2], 7).
 */
fun Map<Long, Set<Long>>.toOrderSheets() = map { (setId, displayIds) ->
    OrderSheet(
        displayIds = displayIds.toList(),
        displaySetId = setId
    )
}
