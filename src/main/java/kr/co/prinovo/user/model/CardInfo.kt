/*
 * Holds a card number and date and passes them between Android components as a Parcel, writing and
 * reading the two strings in the same order.
 */
package kr.co.prinovo.user.model

import android.os.Parcel
import android.os.Parcelable

data class CardInfo (
    val cardNumber : String,
    val cardDate : String
): Parcelable {
    val cardNumberString: String get() {
        // Splits into groups of four characters, so 1234567812345678 becomes "1234 5678 1234 5678"
        // and a 10-character number ends with a group of two.
        return cardNumber.chunked(4).joinToString(separator = " ")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(cardDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object  : Parcelable.Creator<CardInfo> {
            override fun createFromParcel(parcel: Parcel): CardInfo {
                // Reads the two strings in the order writeToParcel wrote them, and throws if
                // either one is null.
                return CardInfo(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
