/*
 * Cancel button model with a type and an optional popup. It is parceled as the type, then a 0/1
 * flag for whether a popup exists, then the popup's own fields.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OfficeEditableCancelButton(
    @SerializedName("type")
    val type: String,

    @SerializedName("popup")
    val popup: OfficeNormalEditableButtonPopup?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The flag tells createFromParcel whether popup fields follow, so a missing popup and a
        // present one can be told apart.
        dest.writeInt(if(popup == null) {0} else {1})
        popup?.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfficeEditableCancelButton> {
        override fun createFromParcel(dest: Parcel) = OfficeEditableCancelButton(
            dest.readString()!!,
            if(dest.readInt()==0) {
                null
            } else {
                // Reads at the position right after the flag, so the popup's CREATOR must consume
                // exactly what its writeToParcel wrote.
                OfficeNormalEditableButtonPopup.CREATOR.createFromParcel(dest)
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<OfficeEditableCancelButton>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficeEditableCancelButton> = Creator()
    }
}
