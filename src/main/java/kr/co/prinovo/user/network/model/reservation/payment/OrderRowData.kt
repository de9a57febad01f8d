/*
 * Pairs one RowData price row with two Long ids read from "display_id" and "display_set_id".
 */
package kr.co.prinovo.user.network.model.reservation.payment

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.RowData

data class OrderRowData(
    @SerializedName("row")
    val row: RowData,
    @SerializedName("display_id")
    val displayId: Long,
    @SerializedName("display_set_id")
    val displaySetId: Long
)
