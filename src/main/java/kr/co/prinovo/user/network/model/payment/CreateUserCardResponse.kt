package kr.co.prinovo.user.network.model.payment

import X6.c_2

/**
 * Holds only the id of the created subcard, typed as a non-null Int.
 */
data class CreateUserCardResponse(
    @field:c_2("user_subcard_id") val userSubcardId: Int,
)
