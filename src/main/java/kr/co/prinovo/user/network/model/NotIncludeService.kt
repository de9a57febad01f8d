package kr.co.prinovo.user.network.model

import X6.c_2

import android.text.SpannableStringBuilder

data class NotIncludeService(
    @c_2("msg")
    val message: String? = null,
    @c_2("type")
    val type: String? = null,
    val textColor: Int? = null,
    val sb: SpannableStringBuilder? = null
)
