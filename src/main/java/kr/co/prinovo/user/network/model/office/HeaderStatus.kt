/*
 * Gson-mapped header text paired with its HeaderType, made Serializable for Java serialization.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderStatus(
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("type")
    val type: HeaderType,
) : Serializable
