package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

data class PrimaryInfoResponse(
    @c_2("rows") val rows: List<Row>
) {
    /**
     * Row's label and value carry no c_2 tag, unlike rows.
     */
    data class Row(
        val label: String,
        val value: String
    )
}
