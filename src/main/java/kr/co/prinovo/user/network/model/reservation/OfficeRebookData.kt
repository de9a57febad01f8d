/*
 * Carries an office address's rebooking details across Android Parcels by hand, including garbage
 * options, gate, entrance and exit types, memos, CCTV and free parking. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order.
 * Adding, removing or reordering a field must therefore change both methods together. Nullable
 * enums go out as a 0/1 presence flag followed by the enum name. The option list goes out as a
 * count followed by each element, written with Java serialization.
 */
package kr.co.prinovo.user.network.model.reservation

import android.os.Parcel
import android.os.Parcelable

import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType

import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

data class OfficeRebookData(
    val addressId: Int,
    val garbageOptionList: List<OfficeGarbageOption>,
    val cautionMemo: String?,
    val garbageMemo: String?,
    val dalroTorMemo: String?,
    val gateType: GateType?,
    val entranceType: EntranceType?,
    val entranceEtcMemo: String?,
    val entranceMeetingMemo: String?,
    val exitType: ExitType?,
    val exitEtcMemo: String?,
    val doorGuide: String?,
    val publicDoorGuide: String?,
    val cctvYn: Boolean,
    val freeParkingType: FreeParkingType,
    val freeParkingMemo: String?,
    val etcMemo: String?,
): Parcelable {

    /**
     * Zero means no special objects such as file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(addressId)
        // The count goes first so the reader knows how many serialized entries follow; for
        // example, two options write 2 and then two serialized objects.
        dest.writeInt(garbageOptionList.size)
        garbageOptionList.forEach { dest.writeSerializable(it) }
        dest.writeString(cautionMemo)
        dest.writeString(garbageMemo)
        dest.writeString(dalroTorMemo)
        // Flag 0 means null and no string follows, while 1 means the name string follows; the
        // reader checks this flag before reading, which keeps the positions aligned.
        if (gateType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gateType.name)
        }
        if (entranceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(entranceType.name)
        }
        dest.writeString(entranceEtcMemo)
        dest.writeString(entranceMeetingMemo)
        if (exitType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(exitType.name)
        }
        dest.writeString(exitEtcMemo)
        dest.writeString(doorGuide)
        dest.writeString(publicDoorGuide)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (cctvYn) 1 else 0)
        // No presence flag is written because this field is non-null; on reading, valueOf throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(freeParkingType.name)
        dest.writeString(freeParkingMemo)
        dest.writeString(etcMemo)
    }

    class Creator : Parcelable.Creator<OfficeRebookData> {
        override fun createFromParcel(parcel: Parcel) = OfficeRebookData(
            addressId = parcel.readInt(),
            garbageOptionList = parcel.readInt().let { count ->
                ArrayList<OfficeGarbageOption>(count).apply {
                    // The ArrayList is presized to the count, and each entry is cast back from its
                    // serialized form.
                    repeat(count) { add(parcel.readSerializable() as OfficeGarbageOption) }
                }
            },
            cautionMemo = parcel.readString(),
            garbageMemo = parcel.readString(),
            dalroTorMemo = parcel.readString(),
            gateType = if (parcel.readInt() == 0) null else GateType.valueOf(parcel.readString()!!),
            entranceType = if (parcel.readInt() == 0) null else EntranceType.valueOf(parcel.readString()!!),
            entranceEtcMemo = parcel.readString(),
            entranceMeetingMemo = parcel.readString(),
            exitType = if (parcel.readInt() == 0) null else ExitType.valueOf(parcel.readString()!!),
            exitEtcMemo = parcel.readString(),
            doorGuide = parcel.readString(),
            publicDoorGuide = parcel.readString(),
            cctvYn = parcel.readInt() != 0,
            freeParkingType = FreeParkingType.valueOf(parcel.readString()!!),
            freeParkingMemo = parcel.readString(),
            etcMemo = parcel.readString(),
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<OfficeRebookData>(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Android Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeRebookData> = Creator()
    }
}
