/*
 * Holds the display data for one reservation option as Gson parses it from JSON, binding each
 * property to its snake_case key through @SerializedName.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

/**
 * Only content has a default value (an empty list). Only priceText and typeOfCleaningUrl are
 * nullable, so callers must handle those two being null. The three Yn flags are read as JSON
 * booleans.
 */
data class OptionDescription(
    @SerializedName("option_type")
    val optionType: String,

    @SerializedName("bg_img_url")
    val bgImageUrl: String,

    @SerializedName("sub_title")
    val subTitle: String,

    @SerializedName("sub_title_link")
    val subTitleLink: String,

    @SerializedName("time_text")
    val timeText: String,

    @SerializedName("html_contents")
    val content: List<String> = listOf(),

    @SerializedName("cleaning_difference_yn")
    val cleaningDifferenceYn: Boolean,

    @SerializedName("memo_yn")
    val memoYn: Boolean,

    @SerializedName("laundry_location_memo_yn")
    val laundryLocationMemoYn: Boolean,

    @SerializedName("price_text")
    val priceText: String?,

    @SerializedName("service_coverage_url")
    val serviceCoverageUrl: String,

    @SerializedName("types_of_cleaning_url")
    val typeOfCleaningUrl: String?,
)
