/*
 * Receiver name and phone read by Gson and made Parcelable by hand, so an Android Bundle can carry
 * it.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GiftContact(
    @SerializedName("receiver_name")
    val receiverName: String,
    @SerializedName("receiver_phone")
    val receiverPhone: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftContact> = Creator()
    }

    class Creator : Parcelable.Creator<GiftContact> {
        override fun createFromParcel(parcel: Parcel): GiftContact {
            return GiftContact(parcel)
        }

        override fun newArray(size: Int): Array<GiftContact?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads both strings in the same order writeToParcel writes them; a null string fails the !!
     * check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(receiverName)
        dest.writeString(receiverPhone)
    }

    override fun describeContents(): Int {
        return 0
    }
}
