/*
 * Carries an optional title, button text and nested dialog, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. Writing and reading must keep one order: title,
 * button text, an int presence marker, then the dialog's own fields.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class OfficeNormalEditableButtonPopup(
    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("button_text")
    val buttonText: String?,

    @field:SerializedName("dialog")
    val dialog: OfficeEditableDialog?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OfficeNormalEditableButtonPopup> {
        override fun createFromParcel(parcel: Parcel): OfficeNormalEditableButtonPopup {
            return OfficeNormalEditableButtonPopup(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OfficeEditableDialog.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OfficeNormalEditableButtonPopup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(buttonText)
        // A null dialog writes only the 0 marker, which the reader turns back into null.
        dialog?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
