package kr.co.prinovo.user.network.model.myschedule

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.user.network.model.reservation.RatingType

/**
 * Each property reads the snake_case JSON key in its annotation, so renaming a key breaks parsing.
 * Only toManager and companyQuestion may be null.
 */
data class HouseRating(
    @JsonField("rating_type")
    val ratingType: RatingType,
    @JsonField("badges")
    val badges: List<Badge>,
    @JsonField("selected_badge_ids")
    val selectedBadgeIds: List<Int>,
    @JsonField("onetime_yn")
    val onetimeYn: Boolean,
    @JsonField("schedule_date")
    val scheduleDate: String,
    @JsonField("to_manager")
    val toManager: String?,
    @JsonField("company_question_images")
    val companyQuestionImages: List<String>,
    @JsonField("negative_badge_info_messages")
    val negativeBadgeInfoMessages: List<String>,
    @JsonField("company_question_info_messages")
    val companyQuestionInfoMessages: List<String>,
    @JsonField("company_question")
    val companyQuestion: String?,
    @JsonField("max_image_byte_size")
    val maxImageByteSize: Int
)
