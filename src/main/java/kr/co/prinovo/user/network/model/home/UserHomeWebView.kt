package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * Both fields are non-null; defaultHeight is a bare Int with no unit given.
 */
data class UserHomeWebView(
    @field:c_2("url") val url: String,
    @field:c_2("defaultHeight") val defaultHeight: Int
)
