/*
 * Gson model holding a message to the manager and a garbage guide, both nullable.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("msg_to_manager")
    val msgToManager: String?,
    @SerializedName("garbage_guide")
    val garbageGuide: String?,
)
