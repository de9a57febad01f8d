package kr.co.prinovo.user.network.model.office

import X6.c_2
import androidx.annotation.Keep
import kr.co.prinovo.user.network.model.CommonAgreementItem

/**
 * Only code is not inherited; isChecked has no serialized name, unlike the rest.
 */
@Keep
data class OfficeAgreementItem(
    @c_2("code")
    val code: String,

    @c_2("title")
    override val title: String,

    @c_2("link_yn")
    override val linkYn: Boolean,

    @c_2("link_url")
    override val linkUrl: String?,

    @c_2("required")
    override val requiredYn: Boolean,
    override val isChecked: Boolean
) : CommonAgreementItem()
