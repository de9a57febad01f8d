/*
 * Gson response model holding only the server's user_subcard_id value.
 */
package kr.co.prinovo.user.network.model.payment

import com.google.gson.annotations.SerializedName

data class CreateUserCardResponse(
    @field:SerializedName("user_subcard_id") val userSubcardId: Int,
)
