/*
 * Serializable badge model read by Gson from snake_case keys.
 */
package kr.co.prinovo.common.api.commonmodel

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("icon_selected_url")
    val iconSelectedUrl: String,
    @SerializedName("count")
    val count: Int,
) : Serializable {

    /**
     * Mutable flag outside the constructor, so it is excluded from equals, hashCode and copy.
     */
    var selected: Boolean = false

    /**
     * Returns only the name, replacing the data class default.
     */
    override fun toString(): String = this.name
}
