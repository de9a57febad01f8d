/*
 * Wraps a single basic office address under the office_address key.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OfficeAddressInfo(
    @SerializedName("office_address")
    val officeAddress: OfficeAddressBasicInfo
)
