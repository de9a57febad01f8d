/*
 * Passes coupon request parameters between Android components by flattening them into a Parcel.
 * writeToParcel writes the fields in a fixed order, and ParamsCreator reads them back in that same
 * order. Adding, removing or reordering a field therefore means changing both sides together.
 * CREATOR exposes the reader to the framework.
 */
package app.coupon

import android.os.Parcel
import android.os.Parcelable

data class HouseCouponParams(
    val serviceType: String,
    val onetimeYn: Boolean,
    val addressId: Int,
    val startAt: String,
    val serviceCount: Int,
    val workTimeUser: Int?,
    val paidWorkTypes: List<String>?,
    val oneRoomYn: Boolean = false,
    val isHood: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class ParamsCreator : Parcelable.Creator<HouseCouponParams> {
        override fun createFromParcel(parcel: Parcel): HouseCouponParams {

            val serviceType: String = parcel.readString()!!
            // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and any
            // non-zero value reads back as true.
            val onetimeYn: Boolean = parcel.readInt() != 0
            val addressId: Int = parcel.readInt()
            val startAt: String = parcel.readString()!!
            val serviceCount: Int = parcel.readInt()
            // A non-zero marker precedes a present value
            val workTimeUser: Int? = if (parcel.readInt() != 0) parcel.readInt() else null

            // This pairs with writeStringList, which writes a null list as a marker that makes
            // createStringArrayList return null.
            var paidWorkTypes: List<String>? = parcel.createStringArrayList()

            val oneRoomYn: Boolean = parcel.readInt() != 0
            val isHood: Boolean = parcel.readInt() != 0

            return HouseCouponParams(serviceType, onetimeYn, addressId, startAt, serviceCount, workTimeUser, paidWorkTypes, oneRoomYn, isHood)
        }

        override fun newArray(size: Int): Array<HouseCouponParams?> {
            return arrayOfNulls<HouseCouponParams>(size)
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceType)
        dest.writeInt(if(onetimeYn) 1 else 0)
        dest.writeInt(addressId)
        dest.writeString(startAt)
        dest.writeInt(serviceCount)

        // For example, 90 writes the ints 1 and 90, while null writes only 0, so the reader
        // consumes two ints or one.
        workTimeUser.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }

        dest.writeStringList(paidWorkTypes)
        dest.writeInt(if(oneRoomYn) 1 else 0)
        dest.writeInt(if(isHood) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HouseCouponParams> = ParamsCreator()
    }
}
