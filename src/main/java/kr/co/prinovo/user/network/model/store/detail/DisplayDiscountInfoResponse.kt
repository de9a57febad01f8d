/*
 * Gson response splitting discount display rows into upperRows and lowerRows lists of RowData.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.RowData

data class DisplayDiscountInfoResponse(
    @SerializedName("upperRows")
    val upperRows: List<RowData>,
    @SerializedName("lowerRows")
    val lowerRows: List<RowData>,
)
