/*
 * Detail image entry; JSON keys imgType and imgUrl fill type and url.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class DetailInfo(
    @SerializedName("imgType")
    val type: DetailImageType,
    @SerializedName("imgUrl")
    val url: String
)
