package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import tool.CleaningToolItem

/**
 * Satisfies CleaningToolItem by exposing title as name and imgUrl as imageUrl.
 */
data class DalroTor(
    @SerializedName("title")
    val title: String,
    @SerializedName("img_url")
    val imgUrl: String = ""
): CleaningToolItem {

    override val name: String
        get() = title

    override val imageUrl: String
        get() = imgUrl
}
