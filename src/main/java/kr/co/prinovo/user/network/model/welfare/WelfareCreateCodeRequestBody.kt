/*
 * Gson request body sending the business email to request a new code.
 */
package kr.co.prinovo.user.network.model.welfare

import com.google.gson.annotations.SerializedName

data class WelfareCreateCodeRequestBody(@field:SerializedName("businessEmail") val businessEmail: String)
