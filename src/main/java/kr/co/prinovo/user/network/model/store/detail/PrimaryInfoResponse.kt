package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class PrimaryInfoResponse(
    @SerializedName("rows") val rows: List<Row>
) {
    /**
     * Row's label and value carry no SerializedName tag, unlike rows.
     */
    data class Row(
        val label: String,
        val value: String
    )
}
