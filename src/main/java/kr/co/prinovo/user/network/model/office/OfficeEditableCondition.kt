/*
 * Holds an optional description message and a list of editable buttons, and passes them through an
 * Android Parcel. writeToParcel writes the message, then the button count, then each button in
 * list order. createFromParcel reads them back in that same order and uses the count to know how
 * many button records to take.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OfficeEditableCondition(
    @SerializedName("description_message")
    val descriptionMessage: String?,
    @SerializedName("buttons")
    val buttons: List<OfficeEditableButton>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeEditableCondition> = Creator()
    }

    class Creator : Parcelable.Creator<OfficeEditableCondition> {
        override fun createFromParcel(source: Parcel): OfficeEditableCondition {
            val descriptionMessage = source.readString()

            // The count comes first so the loop knows where the button records end; an empty list
            // writes 0 and reads back as an empty list.
            val buttonSize = source.readInt()
            val buttons = ArrayList<OfficeEditableButton>(buttonSize)
            for (i in 0 until buttonSize) {
                // Each call takes one button's fields from the parcel, so the buttons come back in
                // the order they were written.
                buttons += OfficeEditableButton.CREATOR.createFromParcel(source)
            }

            return OfficeEditableCondition(
                descriptionMessage = descriptionMessage,
                buttons = buttons
            )
        }

        override fun newArray(size: Int): Array<OfficeEditableCondition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(descriptionMessage)
        dest.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(dest, flags)
        }
    }
}
