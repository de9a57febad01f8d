package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * Both fields are non-null; highlightYn is a Boolean despite its Yn suffix.
 */
data class HomeQuickScheduleAlias(
    @c_2("text")
    val text: String,
    @c_2("highlight_yn")
    val highlightYn: Boolean,
)
