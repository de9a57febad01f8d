/*
 * Holds one claimed item as Gson reads it from JSON, with each field bound to the key named in its
 * SerializedName annotation.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.RowData
import kr.co.prinovo.user.network.model.store.StatusBadge

/**
 * Only warningText and detailReason are nullable, so only those two need null checks; price is a
 * list of RowData rows, and images arrive as URL strings.
 */
data class ItemCompositionSection(
    @SerializedName("warningText")
    val warningText: String?,
    @SerializedName("badge")
    val badge: StatusBadge,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: List<RowData>,
    @SerializedName("reasonTitle")
    val reasonTitle: String,
    @SerializedName("detailReason")
    val detailReason: String?,
    @SerializedName("imageUrlList")
    val imageUrlList: List<String>,
)
