package kr.co.prinovo.user.network.model.office

import json.JsonField

import java.io.Serializable

/**
 * Only title is required; subtitle and both review texts may be null.
 */
data class OfficeReviewInfo(
    @JsonField("title") val title: String,
    @JsonField("sub_title") val subTitle: String?,
    @JsonField("review_to_manager") val reviewToManager: String?,
    @JsonField("review_to_company") val reviewToCompany: String?,
): Serializable
