/*
 * Bundles a rating's type, its server result and a badge count into one Parcelable. Fields are
 * written as the rating type name, then the nested result's own fields inline, then badgeCount,
 * and createFromParcel reads them back in that same order. Because the result is written inline
 * instead of through writeParcelable, it is rebuilt by calling HouseRatingResult.CREATOR directly.
 */
package kr.co.prinovo.user.network.model.myschedule

import android.os.Parcel
import android.os.Parcelable
import kr.co.prinovo.user.network.model.reservation.RatingType

data class JobAfterReview(
    val ratingType: RatingType,
    val result: HouseRatingResult,
    val badgeCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratingType.name)
        result.writeToParcel(parcel, flags)
        parcel.writeInt(badgeCount)
    }

    class Creator : Parcelable.Creator<JobAfterReview> {
        override fun createFromParcel(parcel: Parcel): JobAfterReview = JobAfterReview(
            RatingType.valueOf(parcel.readString()!!),
            HouseRatingResult.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<JobAfterReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobAfterReview> = Creator()
    }
}
