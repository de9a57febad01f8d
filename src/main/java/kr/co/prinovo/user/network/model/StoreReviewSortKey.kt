/*
 * A review sort option read by Gson from the key, text and is_selected JSON fields, which can be
 * passed between Android components as a Parcelable. writeToParcel and Creator must keep the same
 * field order.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class StoreReviewSortKey(
    @SerializedName("key") val key: String,
    @SerializedName("text") val text: String,
    @SerializedName("is_selected") val isSelected: Boolean,
    ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeString(text)
            // The Boolean is stored as an Int, 1 for true and 0 for false; reading treats any
            // nonzero value as true.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreReviewSortKey> = Creator()
    }

    class Creator : Parcelable.Creator<StoreReviewSortKey> {
        override fun createFromParcel(parcel: Parcel): StoreReviewSortKey {
            // Reads follow the write order; the !! assertions hold because key and text are
            // non-null and are always written.
            return StoreReviewSortKey(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(newSize: Int): Array<StoreReviewSortKey?> {
            return arrayOfNulls(newSize)
        }
    }
}
