/*
 * Request body for registering a card, which Gson serializes under snake_case keys such as
 * card_number and expire_date.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.OfficeCard

/**
 * cardType reuses OfficeCard.CardType, so its JSON form follows that enum's own Gson mapping.
 */
data class CreateStoreCardBody(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("expire_date") val expireDate: String,
    @SerializedName("birth") val birth: String,
    @SerializedName("password") val password: String,
    @SerializedName("card_type") val cardType: OfficeCard.CardType,
)
