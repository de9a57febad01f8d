/*
 * Text fragment with a flag for whether it is shown highlighted, parsed by Gson.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class HomeQuickScheduleAlias(
    @SerializedName("text")
    val text: String,
    @SerializedName("highlight_yn")
    val highlightYn: Boolean,
)
