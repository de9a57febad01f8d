/*
 * Holds an optional exit type and description and copies both across an Android Parcel by hand, so
 * the Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package kr.co.prinovo.user.network.model.office

import android.os.Parcel
import android.os.Parcelable
import visit.access.type.ExitType

data class OfficeExitDetail(
    val exitType: ExitType? = null,
    val exitDesc: String? = null,
) : Parcelable {
    /**
     * Reads a presence flag first: 0 means no exit type; otherwise the name string that follows is
     * looked up with valueOf.
     */
    constructor(parcel: Parcel) : this(
        exitType = if (parcel.readInt() == 0) null else ExitType.valueOf(parcel.readString()!!),
        exitDesc = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (exitType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(exitType.name)
        }
        parcel.writeString(exitDesc)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfficeExitDetail> {
            override fun createFromParcel(parcel: Parcel): OfficeExitDetail = OfficeExitDetail(parcel)

            override fun newArray(size: Int): Array<OfficeExitDetail?> = arrayOfNulls(size)
        }
    }
}
