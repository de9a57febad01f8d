/*
 * A selectable claim item that can be written to and rebuilt from a Parcel, so a list of them can
 * travel through saved state or arguments. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order.
 */
package store.claim

import android.os.Parcel
import android.os.Parcelable

data class StoreClaimItemUi(
    val itemCompositionId : Long,
    val name: String,
    val description: String,
    val price: Int,
    val thumbnailUrl: String,
    val isExtra: Boolean,
    val isSelected: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemCompositionId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(price)
        parcel.writeString(thumbnailUrl)
        // Booleans are written as ints, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isExtra) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it as the Parcelable
     * creator.
     */
    companion object CREATOR : Parcelable.Creator<StoreClaimItemUi> {
        override fun createFromParcel(parcel: Parcel): StoreClaimItemUi {
            // Reads fields in exactly the order writeToParcel wrote them; each !! throws if a null
            // string is read.
            return StoreClaimItemUi(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<StoreClaimItemUi?> {
            return arrayOfNulls(size)
        }
    }
}
