/*
 * Lists office button types. Each constant is parceled by its name and restored with valueOf, and
 * typeValueOf maps a loose string to a constant.
 */
package kr.co.prinovo.user.network.model.office

import android.os.Parcel
import android.os.Parcelable

enum class OfficeEditableButtonType : Parcelable {
    REBOOK,
    CANCEL_ALL,
    DISABLE_CHANGE,
    CANCEL_ONETIME,
    DISABLE_CANCEL,
    CANCEL_ONEDAY,
    EXPIRATION,
    CHANGE_DATETIME,
    MANAGER_CHANGE,
    CANCEL_SINGLE,
    DENIED_EXPIRATION,
    DISABLE_MANAGER_CHANGE,
    NONE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<OfficeEditableButtonType> {
        override fun createFromParcel(dest: Parcel): OfficeEditableButtonType {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and the
            // !! throws if the string is null.
            return OfficeEditableButtonType.valueOf(dest.readString()!!)
        }

        override fun newArray(size: Int): Array<OfficeEditableButtonType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeEditableButtonType> = Creator()

        // Unknown or missing names map to NONE.
        fun typeValueOf(type: String?): OfficeEditableButtonType {
            // The name must match exactly, case included, so "rebook" or a null type gives NONE,
            // while "REBOOK" gives REBOOK.
            return OfficeEditableButtonType.entries.firstOrNull { it.name == type }
                ?: NONE
        }
    }
}
