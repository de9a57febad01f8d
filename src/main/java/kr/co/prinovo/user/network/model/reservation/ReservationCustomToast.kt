/*
 * Gson record of toast text plus a highlighted part, read from the snake_case key highlight_text.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationCustomToast(
    @SerializedName("text")
    val text: String,
    @SerializedName("highlight_text")
    val highlightText: String,
)
