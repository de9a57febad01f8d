/*
 * One named progress step of a claim, with a flag marking the current one.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class ClaimProgressStatus(
    @SerializedName("isCurrent")
    val isCurrent: Boolean,
    @SerializedName("name")
    val name: String,
)
