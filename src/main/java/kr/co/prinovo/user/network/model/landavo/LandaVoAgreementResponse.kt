/*
 * Gson reads the list of agreement terms and a pass flag from one response.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class LandaVoAgreementResponse(
    @SerializedName("terms") val agreementList: List<LandaVoAgreementItem>,
    @SerializedName("pass_yn") val passYn: Boolean
)
