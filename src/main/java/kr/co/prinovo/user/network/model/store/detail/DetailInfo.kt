package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * The property names differ from the keys: type uses imgType and url uses imgUrl.
 */
data class DetailInfo(
    @c_2("imgType")
    val type: DetailImageType,
    @c_2("imgUrl")
    val url: String
)
