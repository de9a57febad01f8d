/*
 * Gson-mapped gift card, Serializable so Java serialization can carry it.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GiftCard(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("background_color")
    val backgroundColor: String
): Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected = false
}
