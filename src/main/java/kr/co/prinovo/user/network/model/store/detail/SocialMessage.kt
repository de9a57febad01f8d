package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * All four fields are non-null Strings, including both URL fields.
 */
data class SocialMessage(
    @c_2("imgUrl") val imgUrl: String,
    @c_2("redirectUrl") val redirectUrl: String,
    @c_2("script") val script: String,
    @c_2("title") val title: String
)
