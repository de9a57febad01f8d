/*
 * Bundles the store detail screen's header, content, footer and review item lists. Each defaults
 * to empty, so any section can be omitted.
 */
package app.store.detail

import app.address3.DetailHeader
import app.address3.DisplayContentItem
import app.address3.StoreReviewItem
import kr.co.prinovo.user.network.model.store.detail.DetailResult

data class StoreDetailItemList(
    val headerItemList: List<DetailHeader> = emptyList(),
    val contentItemList: List<DisplayContentItem> = emptyList(),
    val footerItemList: List<DetailResult> = emptyList(),
    val reviewItemList: List<StoreReviewItem> = emptyList()
)
