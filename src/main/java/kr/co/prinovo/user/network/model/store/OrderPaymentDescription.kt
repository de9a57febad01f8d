/*
 * Carries two groups of RowData rows, an upper and a lower, bound from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel are a
 * matched pair: each list is written as its size followed by its rows and read back in that same
 * order, so the two must change together.
 */
package kr.co.prinovo.user.network.model.store

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import kr.co.prinovo.user.network.model.RowData

data class OrderPaymentDescription(
    @SerializedName("upperRows")
    val upperRows: List<RowData> = emptyList(),
    @SerializedName("lowerRows")
    val lowerRows: List<RowData> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is count then rows, upper list before lower. With two upper rows and no lower
     * rows, the parcel holds 2, row, row, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(upperRows.size)
        upperRows.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(lowerRows.size)
        lowerRows.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<OrderPaymentDescription> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentDescription {

            // The reads must mirror writeToParcel step for step. This count tells how many RowData
            // records come before the lower list's count.
            val upperRowSize = parcel.readInt()
            val upperRowList = ArrayList<RowData>(upperRowSize).apply {
                repeat(upperRowSize) {
                    add(
                        parcelableCreator<RowData>().createFromParcel(parcel)
                    )
                }
            }

            val lowerRowSize = parcel.readInt()
            val lowerRowList = ArrayList<RowData>(lowerRowSize).apply {
                repeat(lowerRowSize) {
                    add(
                        parcelableCreator<RowData>().createFromParcel(parcel)
                    )
                }
            }
            return OrderPaymentDescription(
                    upperRows = upperRowList,
                    lowerRows = lowerRowList
            )
        }

        override fun newArray(size: Int): Array<OrderPaymentDescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPaymentDescription> = Creator()
    }
}
