/*
 * Carries one has-address flag, read from JSON by Gson and made Parcelable by hand.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class AddressCheck(
    @field:SerializedName("hasAddress")
    val hasAddress: Boolean,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as an int, 1 or 0. createFromParcel treats any nonzero value as
        // true, so the write and the read must stay in step.
        dest.writeInt(if (hasAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressCheck> {
        override fun createFromParcel(parcel: Parcel): AddressCheck {
            return AddressCheck(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AddressCheck?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressCheck> = Creator()
    }
}
