package kr.co.prinovo.user.network.model.reservation

import json.JsonField
import app.house.manager.RoomFacility

/**
 * No field has a default, so every non-null value must be supplied. Nothing here keeps
 * defaultServiceCount or serviceCount within maxServiceCount; serviceCount, workTime and both memo
 * fields may be null.
 */
data class PartialCleaningDescription(
    @JsonField("service_type")
    val serviceType: RoomFacility,

    @JsonField("bg_img_url")
    val bgImgUrl: String,

    @JsonField("sub_title")
    val subTitle: String,

    @JsonField("sub_title_link")
    val subTitleLink: String,

    @JsonField("service_count_title")
    val serviceCountTitle: String,

    @JsonField("service_warning_text")
    val serviceWarningText: String,

    @JsonField("default_service_count")
    val defaultServiceCount: Int,

    @JsonField("max_service_count")
    val maxServiceCount: Int,

    @JsonField("html_contents")
    val htmlContents: List<String>,

    @JsonField("msg_to_manager")
    val msgToManager: String?,

    @JsonField("garbage_memo")
    val garbageMemo: String?,

    @JsonField("service_count")
    val serviceCount: Int?,

    @JsonField("work_time")
    val workTime: Int?,

    @JsonField("service_coverage_url")
    val serviceCoverageUrl: String,
)
