package kr.co.prinovo.user.network.model.store.pay

import X6.c_2
import kr.co.prinovo.user.network.model.OfficeCard

/**
 * Every field is required and non-null; cardType reuses the OfficeCard.CardType enum.
 */
data class CreateStoreCardBody(
    @c_2("card_number") val cardNumber: String,
    @c_2("expire_date") val expireDate: String,
    @c_2("birth") val birth: String,
    @c_2("password") val password: String,
    @c_2("card_type") val cardType: OfficeCard.CardType,
)
