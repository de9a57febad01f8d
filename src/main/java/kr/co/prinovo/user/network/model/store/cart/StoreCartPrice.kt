/*
 * Carries the cart price summary from JSON through Gson and writes it into an Android Parcel by
 * hand. writeToParcel and Creator.createFromParcel must handle the fields in the same order. Each
 * row list goes into the parcel as its size followed by that many RowData entries.
 */
package kr.co.prinovo.user.network.model.store.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.RowData

data class StoreCartPrice(
    @SerializedName("displayCount")
    val displayCount: Int,
    @SerializedName("totalPrice")
    val totalPrice: Int,
    @SerializedName("shipmentText")
    val shipmentText: String,
    @SerializedName("upperRows")
    val upperRows: List<RowData>,
    @SerializedName("lowerRows")
    val lowerRows: List<RowData>,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is displayCount, totalPrice, shipmentText, upperRows, lowerRows. Changing it
     * without changing createFromParcel would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayCount)
        parcel.writeInt(totalPrice)
        parcel.writeString(shipmentText)
        // The size is written first so the reader knows how many rows follow. For two upper rows,
        // this writes 2 and then two RowData entries.
        parcel.writeInt(upperRows.size)
        upperRows.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(lowerRows.size)
        lowerRows.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<StoreCartPrice> {
        override fun createFromParcel(parcel: Parcel): StoreCartPrice {
            // Named arguments are evaluated in the order they are written, so these reads follow
            // the write order. A null shipmentText read makes the !! throw.
            return StoreCartPrice(
                displayCount = parcel.readInt(),
                totalPrice = parcel.readInt(),
                shipmentText = parcel.readString()!!,
                upperRows = mutableListOf<RowData>().apply {
                    // repeat runs once for each row that was written, so a count of 0 gives an
                    // empty list.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<RowData>().createFromParcel(parcel))
                    }
                },
                lowerRows = mutableListOf<RowData>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<RowData>().createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<StoreCartPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCartPrice> = Creator()
    }
}
