/*
 * Fills the CommonAgreementItem contract from JSON and adds its own code. isChecked has no
 * serialized name, so Gson matches it by its property name.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import kr.co.prinovo.user.network.model.CommonAgreementItem

@Keep
data class OfficeAgreementItem(
    @SerializedName("code")
    val code: String,

    @SerializedName("title")
    override val title: String,

    @SerializedName("link_yn")
    override val linkYn: Boolean,

    @SerializedName("link_url")
    override val linkUrl: String,

    @SerializedName("required")
    override val requiredYn: Boolean,
    override val isChecked: Boolean
) : CommonAgreementItem()
