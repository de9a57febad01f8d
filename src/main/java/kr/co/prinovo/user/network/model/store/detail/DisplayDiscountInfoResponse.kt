package kr.co.prinovo.user.network.model.store.detail

import X6.c_2
import kr.co.prinovo.user.network.model.RowData

/**
 * upperRows and lowerRows are separate RowData lists, and both are required.
 */
data class DisplayDiscountInfoResponse(
    @c_2("upperRows")
    val upperRows: List<RowData>,
    @c_2("lowerRows")
    val lowerRows: List<RowData>,
)
