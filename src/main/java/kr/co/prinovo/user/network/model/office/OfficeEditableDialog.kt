/*
 * Holds a dialog's optional title and message from JSON and passes them through an Android Parcel
 * as two strings.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OfficeEditableDialog(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeEditableDialog> = Creator()
    }

    class Creator : Parcelable.Creator<OfficeEditableDialog> {
        override fun createFromParcel(source: Parcel): OfficeEditableDialog {
            // Arguments are evaluated in order, so the title is read before the message, matching
            // writeToParcel; a null written for either field reads back as null.
            return OfficeEditableDialog(
                title = source.readString(),
                message = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<OfficeEditableDialog?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
    }
}
