/*
 * Button model with a type and title read from JSON. It is written to a Parcel as two strings and
 * rebuilt by the nested Creator in the same order.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OfficeEditableButton(
    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfficeEditableButton> {
        /**
         * Reads type, then title, matching the write order; the !! throws if either string was
         * written as null.
         */
        override fun createFromParcel(dest: Parcel) = OfficeEditableButton(
            dest.readString()!!,
            dest.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<OfficeEditableButton>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeEditableButton> = Creator()
    }
}
