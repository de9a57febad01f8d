/*
 * Carries the display text and service-count settings for one partial-cleaning service, parsed
 * from JSON by Gson. Each property is bound to its snake_case key, and serviceType is read as a
 * RoomFacility.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import app.house.manager.RoomFacility

/**
 * Nothing here checks that defaultServiceCount or serviceCount stays within maxServiceCount,
 * because the counts are plain Ints. msgToManager, garbageMemo, serviceCount and workTime are
 * nullable and may come back null.
 */
data class PartialCleaningDescription(
    @SerializedName("service_type")
    val serviceType: RoomFacility,

    @SerializedName("bg_img_url")
    val bgImgUrl: String,

    @SerializedName("sub_title")
    val subTitle: String,

    @SerializedName("sub_title_link")
    val subTitleLink: String,

    @SerializedName("service_count_title")
    val serviceCountTitle: String,

    @SerializedName("service_warning_text")
    val serviceWarningText: String,

    @SerializedName("default_service_count")
    val defaultServiceCount: Int,

    @SerializedName("max_service_count")
    val maxServiceCount: Int,

    @SerializedName("html_contents")
    val htmlContents: List<String>,

    @SerializedName("msg_to_manager")
    val msgToManager: String?,

    @SerializedName("garbage_memo")
    val garbageMemo: String?,

    @SerializedName("service_count")
    val serviceCount: Int?,

    @SerializedName("work_time")
    val workTime: Int?,

    @SerializedName("service_coverage_url")
    val serviceCoverageUrl: String,
)
