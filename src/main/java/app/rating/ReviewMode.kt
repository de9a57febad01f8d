/*
 * Four review modes that cross process boundaries as Parcelables by writing the constant's name
 * and restoring it with valueOf when read.
 */
package app.rating

import android.os.Parcel
import android.os.Parcelable

enum class ReviewMode : Parcelable {
    REGISTER,

    REGISTER_COMPLAINTS,

    READ,

    READ_COMPLAINTS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ReviewMode> {
        override fun createFromParcel(parcel: Parcel): ReviewMode {
            // Throws if the parcel holds null or a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReviewMode?> {
            return arrayOfNulls(size)
        }
    }
}
