/*
 * Describes one claim reason as Gson reads it from JSON.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

/**
 * The two Boolean flags are plain fields, and nothing in this class applies them.
 */
data class Reason(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("isDetailRequired")
    val isDetailRequired: Boolean,
    @SerializedName("isImageRequired")
    val isImageRequired: Boolean,
)
