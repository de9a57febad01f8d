/*
 * Maps a review's title, optional subtitle and optional reviews for manager and company;
 * Serializable lets instances use Java serialization.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OfficeReviewInfo(
    @SerializedName("title") val title: String,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("review_to_manager") val reviewToManager: String?,
    @SerializedName("review_to_company") val reviewToCompany: String?,
): Serializable
