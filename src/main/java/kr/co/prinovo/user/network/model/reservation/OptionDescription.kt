package kr.co.prinovo.user.network.model.reservation

import json.JsonField

/**
 * Only content has a default, an empty list, so it can be omitted. priceText and typeOfCleaningUrl
 * are the only fields that may be null.
 */
data class OptionDescription(
    @JsonField("option_type")
    val optionType: String,

    @JsonField("bg_img_url")
    val bgImageUrl: String,

    @JsonField("sub_title")
    val subTitle: String,

    @JsonField("sub_title_link")
    val subTitleLink: String,

    @JsonField("time_text")
    val timeText: String,

    @JsonField("html_contents")
    val content: List<String> = listOf(),

    @JsonField("cleaning_difference_yn")
    val cleaningDifferenceYn: Boolean,

    @JsonField("memo_yn")
    val memoYn: Boolean,

    @JsonField("laundry_location_memo_yn")
    val laundryLocationMemoYn: Boolean,

    @JsonField("price_text")
    val priceText: String?,

    @JsonField("service_coverage_url")
    val serviceCoverageUrl: String,

    @JsonField("types_of_cleaning_url")
    val typeOfCleaningUrl: String?,
)
