/*
 * Holds one change button from a JSON response, a "type" string and an optional popup, and passes
 * it through an Android Parcel. writeToParcel writes the type, then a 0 or 1 presence flag, then
 * the popup's own fields only when the flag is 1. Creator.createFromParcel reads the same fields
 * in the same order, so the two methods must change together.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OfficeEditableChangeButton(
    @SerializedName("type")
    val type: String,
    @SerializedName("popup")
    val popup: OfficeNormalEditableButtonPopup?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeEditableChangeButton> = Creator()
    }

    class Creator : Parcelable.Creator<OfficeEditableChangeButton> {
        override fun createFromParcel(source: Parcel): OfficeEditableChangeButton {
            // The non-null assertion holds because writeToParcel writes the non-null type first.
            val type = source.readString()!!
            // A flag of 0 means no popup fields follow; any other value hands the parcel to the
            // popup's creator.
            val popup = if (source.readInt() == 0) {
                null
            } else {
                OfficeNormalEditableButtonPopup.CREATOR.createFromParcel(source)
            }

            return OfficeEditableChangeButton(
                type = type,
                popup = popup
            )
        }

        override fun newArray(size: Int): Array<OfficeEditableChangeButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (popup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            popup.writeToParcel(dest, flags)
        }
    }
}
