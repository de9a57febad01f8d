/*
 * Holds the return form data that Gson reads from the server: notices, selectable reasons, a
 * default pickup address, a possibly absent customer name and phone, and a maximum image byte
 * size.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

data class StoreReturnRequestFormResponse(
    @SerializedName("notices")
    val notices: List<String>,
    @SerializedName("reasons")
    val reasons: List<Reason>,
    @SerializedName("defaultPickUpAddress")
    val defaultPickUpAddress: ClaimAddress,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("customerPhone")
    val customerPhone: String?,
    @SerializedName("maxImageByteSize")
    val maxImageByteSize: Int
)
