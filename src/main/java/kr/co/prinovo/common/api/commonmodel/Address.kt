/*
 * Serializable address record that Gson fills from snake_case keys. detail is declared outside the
 * constructor, so it is left out of equals, hashCode, toString and copy, and it starts empty.
 */
package kr.co.prinovo.common.api.commonmodel

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("oldaddress") val oldAddress: String,
    @SerializedName("roadaddress") val roadAddress: String,
    /**
     * 법정동 코드
     */
    @SerializedName("bcode") val bcode: String,
    @SerializedName("zipcode") val zipcode: String,
    @SerializedName("build_no") val buildNo: String,
    @SerializedName("available_yn") val availableYn: Boolean,
) : Serializable {

    /**
     * 상세주소
     */
    var detail: String = ""
}
