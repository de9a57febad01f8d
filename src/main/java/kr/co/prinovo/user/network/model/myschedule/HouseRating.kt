/*
 * Gson model of the rating form for a finished schedule: rating type, offered and preselected
 * badges, schedule date, note to the manager, company question with its images and info messages,
 * and an image size limit.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.user.network.model.reservation.RatingType

/**
 * toManager and companyQuestion are the only fields declared nullable; the lists, flags and size
 * limit are declared non-null.
 */
data class HouseRating(
    @SerializedName("rating_type")
    val ratingType: RatingType,
    @SerializedName("badges")
    val badges: List<Badge>,
    @SerializedName("selected_badge_ids")
    val selectedBadgeIds: List<Int>,
    @SerializedName("onetime_yn")
    val onetimeYn: Boolean,
    @SerializedName("schedule_date")
    val scheduleDate: String,
    @SerializedName("to_manager")
    val toManager: String?,
    @SerializedName("company_question_images")
    val companyQuestionImages: List<String>,
    @SerializedName("negative_badge_info_messages")
    val negativeBadgeInfoMessages: List<String>,
    @SerializedName("company_question_info_messages")
    val companyQuestionInfoMessages: List<String>,
    @SerializedName("company_question")
    val companyQuestion: String?,
    @SerializedName("max_image_byte_size")
    val maxImageByteSize: Int
)
