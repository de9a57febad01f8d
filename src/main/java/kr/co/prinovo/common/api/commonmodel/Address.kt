package kr.co.prinovo.common.api.commonmodel

import java.io.Serializable
import json.JsonField

data class Address(
    @JsonField("oldaddress") val oldAddress: String,
    @JsonField("roadaddress") val roadAddress: String,
    /**
     * 법정동 코드
     */
    @JsonField("bcode") val bcode: String,
    @JsonField("zipcode") val zipcode: String,
    @JsonField("build_no") val buildNo: String,
    @JsonField("available_yn") val availableYn: Boolean,
) : Serializable {

    /**
     * 상세주소
     */
    var detail: String = ""
}
