/*
 * Describes one terms entry read from JSON by id, title and url, with a flag for whether it is
 * required.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class CiTerms(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("required")
    val required: Boolean
)
