package kr.co.prinovo.user.network.model

import X6.c_2
import java.io.Serializable

data class GiftCard(
    @c_2("id")
    val id: Int,
    @c_2("title")
    val title: String,
    @c_2("img_url")
    val imgUrl: String,
    @c_2("background_color")
    val backgroundColor: String
): Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var selected = false
}
