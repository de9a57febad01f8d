/*
 * Pairs an optional news header with its list of contents, both read from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class UssrHomeNewsBoard(
    @field:SerializedName("header") val header: UserHomeNewsHeader?,
    @field:SerializedName("contents") val contents: List<UserHomeNewsContent>
)
