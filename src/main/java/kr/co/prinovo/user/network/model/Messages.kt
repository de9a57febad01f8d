package kr.co.prinovo.user.network.model

import X6.c_2

/**
 * Every field has a default, so Messages() builds an empty msg list with null text and link.
 */
data class Messages (
    @c_2("msg")
    val msg: List<String> = emptyList(),
    @c_2("highlight_text")
    val highlightText: String? = null,
    @c_2("url_link")
    val urlLink: String? = null
)
