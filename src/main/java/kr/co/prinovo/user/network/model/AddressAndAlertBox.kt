/*
 * Pairs a user's address summary with an optional alert-box detail, mapped from JSON keys by Gson,
 * and makes the pair passable through an Android Parcel. The address is written first by its own
 * parceling code, then the alert box as a Serializable, and Creator reads both back in that same
 * order.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kr.co.prinovo.user.network.model.address.AddressSummary

data class AddressAndAlertBox(
    @SerializedName("user_address")
    val userAddress: AddressSummary,
    @SerializedName("editable_alert_box")
    val editableAlertBoxDetail: EditableAlertBoxDetail?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        userAddress.writeToParcel(dest, flags)
        // A null alert box is written as null and comes back as null when read.
        dest.writeSerializable(editableAlertBoxDetail)
    }

    class Creator: Parcelable.Creator<AddressAndAlertBox> {

        override fun createFromParcel(parcel: Parcel): AddressAndAlertBox {
            return AddressAndAlertBox(
                AddressSummary.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as EditableAlertBoxDetail?
            )
        }

        override fun newArray(size: Int): Array<out AddressAndAlertBox?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressAndAlertBox> = Creator()
    }
}
