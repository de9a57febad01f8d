/*
 * Gson model of an ARS authentication outcome; msg is nullable and mutable.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class ArsAuthResult(
    @SerializedName("success") val isSuccess: Boolean,
    var msg: String?
)
