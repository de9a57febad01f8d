/*
 * Holds one office address for Gson: a required basic address, extra address info that may be
 * null, and an office name.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OfficeAddressDetail(
    @SerializedName("office_address")
    val officeAddress: OfficeAddressBasicInfo,

    @SerializedName("office_address_addinfo")
    val officeAddInfo: OfficeAddInfo?,

    @SerializedName("office_name")
    val companyName:String = ""
)
