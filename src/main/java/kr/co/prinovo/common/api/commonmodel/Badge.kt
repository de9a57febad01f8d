package kr.co.prinovo.common.api.commonmodel

import java.io.Serializable
import json.JsonField

data class Badge(
    @JsonField("id")
    val id: Int,
    @JsonField("name")
    val name: String,
    @JsonField("icon_url")
    val iconUrl: String,
    @JsonField("icon_selected_url")
    val iconSelectedUrl: String,
    @JsonField("count")
    val count: Int,
) : Serializable {

    /**
     * Declared outside the constructor, so equality and copy ignore selection.
     */
    var selected: Boolean = false

    /**
     * Only the name is shown.
     */
    override fun toString(): String = this.name
}
