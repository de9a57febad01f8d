package kr.co.prinovo.user.network.model.office

import serialization.JsonField
import java.io.Serializable

/**
 * toggleOption matches options by type and flips runYn.
 */
data class OfficeGarbageOption(
    @JsonField("title")
    val title: String,
    @JsonField("icon_url")
    val iconUrl: String,
    @JsonField("summary_icon_url")
    val summaryIconUrl: String,
    @JsonField("type")
    val type: String,
    @JsonField("run_yn")
    val runYn: Boolean,
) : Serializable
