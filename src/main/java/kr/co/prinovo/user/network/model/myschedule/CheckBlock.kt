/*
 * Holds a pass flag read from the JSON key "pass_yn", with title and description strings that may
 * be null.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class CheckBlock(
    @field:SerializedName("pass_yn") val passYn: Boolean,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
)
