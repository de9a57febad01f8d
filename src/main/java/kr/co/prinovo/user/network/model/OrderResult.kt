/*
 * Holds an order code and a highlighted notice message, and implements Parcelable by hand so it
 * can be passed between Android components. writeToParcel and createFromParcel must keep the same
 * field order, with the string first and the serializable second.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import kr.co.prinovo.user.network.model.reservation.payment.HighlightText

data class OrderResult(
    @SerializedName("order_code")
    val orderCode: String,
    @SerializedName("order_notice_message")
    val orderNoticeMessage: HighlightText
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResult> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderCode)
        // HighlightText goes through Java serialization, so it must stay Serializable for the cast
        // on read to work.
        dest.writeSerializable(orderNoticeMessage)
    }

    class Creator : Parcelable.Creator<OrderResult> {
        override fun createFromParcel(parcel: Parcel): OrderResult {
            return OrderResult(
                parcel.readString()!!,
                parcel.readSerializable() as HighlightText
            )
        }

        override fun newArray(size: Int): Array<OrderResult?> {
            return arrayOfNulls(size)
        }
    }
}
