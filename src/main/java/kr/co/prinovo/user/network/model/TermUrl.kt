/*
 * A titled link read from JSON that can be passed between Android components as a Parcelable.
 * title and url are written and read in the same order, so reordering either side would swap the
 * two values.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TermUrl(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermUrl> = Creator()
    }

    class Creator : Parcelable.Creator<TermUrl> {
        /**
         * Both reads assert non-null, which matches the non-null properties that writeToParcel
         * always writes.
         */
        override fun createFromParcel(parcel: Parcel): TermUrl {
            return TermUrl(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(newSize: Int): Array<TermUrl?> {
            return arrayOfNulls(newSize)
        }
    }
}
