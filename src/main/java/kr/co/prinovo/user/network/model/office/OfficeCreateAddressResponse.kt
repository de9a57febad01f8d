/*
 * Gson model for the id returned after an office address is created.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OfficeCreateAddressResponse(
    @SerializedName("office_address_id")
    val officeAddressId: Int
)
