package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * highLightText uses the key highlightText, and the colours stay unparsed Strings here.
 */
data class ExitPreventToolTip(
    @c_2("text")
    val text: String,
    @c_2("highlightText")
    val highLightText: String,
    @c_2("textColor")
    val textColor: String,
    @c_2("bgTintColor")
    val bgTintColor: String
)
