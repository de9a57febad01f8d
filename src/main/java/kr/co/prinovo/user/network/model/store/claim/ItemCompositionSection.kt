package kr.co.prinovo.user.network.model.store.claim

import X6.c_2
import kr.co.prinovo.user.network.model.RowData
import kr.co.prinovo.user.network.model.store.StatusBadge

/**
 * Only warningText and detailReason may be null. Price is a list of RowData rows rather than one
 * amount.
 */
data class ItemCompositionSection(
    @c_2("warningText")
    val warningText: String?,
    @c_2("badge")
    val badge: StatusBadge,
    @c_2("name")
    val name: String,
    @c_2("description")
    val description: String,
    @c_2("price")
    val price: List<RowData>,
    @c_2("reasonTitle")
    val reasonTitle: String,
    @c_2("detailReason")
    val detailReason: String?,
    @c_2("imageUrlList")
    val imageUrlList: List<String>,
)
