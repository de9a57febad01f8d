package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

/** One entry of the debug host list: its name (shown in the pickers) and its address. */
data class DebugAddress(
    @SerializedName("name")
    val name: String,
    @SerializedName("host")
    val host: String?
) {
    override fun toString(): String = name
}
