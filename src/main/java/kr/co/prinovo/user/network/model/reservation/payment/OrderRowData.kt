package kr.co.prinovo.user.network.model.reservation.payment

import X6.c_2
import kr.co.prinovo.user.network.model.RowData

/**
 * Both ids are Long with no defaults, so every order row must supply them alongside its row.
 */
data class OrderRowData(
    @c_2("row")
    val row: RowData,
    @c_2("display_id")
    val displayId: Long,
    @c_2("display_set_id")
    val displaySetId: Long
)
