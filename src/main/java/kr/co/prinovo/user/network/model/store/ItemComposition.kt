/*
 * Carries one ordered item composition with its price rows and exchange and return state, and
 * flattens it into an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same encodings. Each nullable object or Long gets a
 * leading 0/1 int flag, the price rows get a length prefix, and booleans are written as ints. Any
 * change to one side needs the same change on the other.
 */
package kr.co.prinovo.user.network.model.store

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.RowData

/**
 * 가격과 가격 표시 구성요소
 * */
data class ItemComposition(
    @SerializedName("orderItemCompositionId")
    val orderItemCompositionId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("statusBadge")
    val statusBadge: StatusBadge?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("totalProductAmount")
    val totalProductAmount: Int,
    @SerializedName("priceRows")
    val priceRows: List<RowData>,
    @SerializedName("statusDescription")
    val statusDescription: String?,
    @SerializedName("exchangeItemCompositionId")
    val exchangeItemCompositionId: Long?,
    @SerializedName("returnItemCompositionId")
    val returnItemCompositionId: Long?,
    @SerializedName("isExchangeAvailable")
    val isExchangeAvailable: Boolean,
    @SerializedName("isReturnAvailable")
    val isReturnAvailable: Boolean

) : Parcelable {

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with a null badge, two price rows, exchange id 5 and a null return id, the writes
     * are long, string, int, 0, string, int, 2, row, row, string, 1, 5L, 0, and then the two
     * boolean ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(orderItemCompositionId)
            writeString(name)
            writeInt(quantity)

            // The flag tells the reader whether badge data follows; when it is 0, nothing else is
            // written for the badge.
            if (statusBadge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                statusBadge.writeToParcel(dest, flags)
            }

            writeString(thumbnailUrl)
            writeInt(totalProductAmount)

            // priceRows 리스트 길이와 각 요소를 저장
            writeInt(priceRows.size)
            // Each row writes itself in place, so the reader must create exactly priceRows.size
            // rows right after the count.
            priceRows.forEach { rowData ->
                rowData.writeToParcel(dest, flags)
            }

            // writeString accepts null directly, so this nullable field needs no separate flag,
            // unlike the Long fields below.
            writeString(statusDescription)
            // A Long cannot be written as null, so 0 marks absence, and 1 is followed by the
            // value.
            if (exchangeItemCompositionId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(exchangeItemCompositionId)
            }
            if (returnItemCompositionId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(returnItemCompositionId)
            }
            writeInt(if (isExchangeAvailable) 1 else 0)
            writeInt(if (isReturnAvailable) 1 else 0)
        }
    }

    /**
     * Rebuilds an ItemComposition by reading the Parcel in exactly the order that writeToParcel
     * wrote it.
     */
    class Creator : Parcelable.Creator<ItemComposition> {
        override fun createFromParcel(parcel: Parcel): ItemComposition {
            val orderItemCompositionId = parcel.readLong()
            // A null string here throws NullPointerException, because name and thumbnailUrl are
            // non-null properties.
            val name = parcel.readString()!!
            val quantity = parcel.readInt()

            val statusBadgeHasValue = parcel.readInt()
            // Badge data is read only for a non-zero flag; parcelableCreator looks up the CREATOR
            // of StatusBadge to parse it.
            val statusBadge = if (statusBadgeHasValue == 0) null else {
                parcelableCreator<StatusBadge>().createFromParcel(parcel)
            }

            val thumbnailUrl = parcel.readString()!!
            val totalProductAmount = parcel.readInt()

            // priceRows 리스트 읽기
            val priceRowsSize = parcel.readInt()
            val priceRows = mutableListOf<RowData>()
            for (i in 0 until priceRowsSize) {
                priceRows.add(parcelableCreator<RowData>().createFromParcel(parcel))
            }

            val statusDescription = parcel.readString()
            val exchangeItemCompositionIdHasValue = parcel.readInt()
            val exchangeItemCompositionId = if (exchangeItemCompositionIdHasValue == 0) null else {
                parcel.readLong()
            }
            val returnItemCompositionIdHasValue = parcel.readInt()
            val returnItemCompositionId = if (returnItemCompositionIdHasValue == 0) null else {
                parcel.readLong()
            }
            // Any non-zero int counts as true, which matches the 1 or 0 that the writer stores.
            val isExchangeAvailable = parcel.readInt() != 0
            val isReturnAvailable = parcel.readInt() != 0

            return ItemComposition(
                orderItemCompositionId,
                name,
                quantity,
                statusBadge,
                thumbnailUrl,
                totalProductAmount,
                priceRows,
                statusDescription,
                exchangeItemCompositionId,
                returnItemCompositionId,
                isExchangeAvailable,
                isReturnAvailable
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ItemComposition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemComposition> = ItemComposition.Creator()
    }
}
