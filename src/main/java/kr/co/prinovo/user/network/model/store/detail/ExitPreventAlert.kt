/*
 * Gson model for an exit-prevention alert holding a title and description.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class ExitPreventAlert(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
