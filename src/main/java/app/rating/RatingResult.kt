/*
 * Parcelable outcome of a rating, with review, blocking and manager-change flags plus an optional
 * RatingSuccess.
 */
package app.rating

import android.os.Parcelable
import app.schedule.RatingSuccess
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingResult(
        val showReviewDialog: Boolean,
        val reviewState: String?,
        val blocked: Boolean,
        val isChangeableManager: Boolean,
        val ratingSuccess: RatingSuccess? = null
) : Parcelable
