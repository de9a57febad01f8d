/*
 * Describes how someone enters an office: an optional entrance type plus a description and a
 * meeting memo, all passed through an Android Parcel. The entrance type is written as a 0 or 1
 * presence flag followed by the enum constant's name. The creator rebuilds it with valueOf and
 * then reads the two strings in the order they were written.
 */
package kr.co.prinovo.user.network.model.office

import android.os.Parcel
import android.os.Parcelable
import visit.access.type.EntranceType

data class OfficeEntranceDetail(
    val entranceType: EntranceType? = null,
    val entranceDesc: String? = null,
    val entranceMeetingMemo: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeEntranceDetail> = Creator()
    }

    class Creator : Parcelable.Creator<OfficeEntranceDetail> {
        override fun createFromParcel(source: Parcel): OfficeEntranceDetail {
            return OfficeEntranceDetail(
                    entranceType = if (source.readInt() == 0) null else EntranceType.valueOf(source.readString()!!),
                    entranceDesc = source.readString(),
                    entranceMeetingMemo = source.readString()
            )
        }

        override fun newArray(size: Int): Array<OfficeEntranceDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (entranceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(entranceType.name)
        }
        dest.writeString(entranceDesc)
        dest.writeString(entranceMeetingMemo)
    }
}
