/*
 * Gson maps one agreement term from snake_case JSON keys onto the properties that
 * CommonAgreementItem declares and this type overrides.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.CommonAgreementItem

data class LandaVoAgreementItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") override val title: String,
    @SerializedName("link_yn") override val linkYn: Boolean,
    @SerializedName("link_url") override val linkUrl: String,
    @SerializedName("required") override val requiredYn: Boolean,
    override val isChecked: Boolean,
): CommonAgreementItem()
