/*
 * Gson model for one agreement item, Serializable so it can be stored or passed as a serialized
 * object.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Agreement(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("code")
    val code: String,
    @SerializedName("has_detail")
    val hasDetail: Boolean,
    val checked: Boolean
) : Serializable
