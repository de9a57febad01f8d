package kr.co.prinovo.user.network.model.office

import X6.c_2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OfficeEditableCancelButton(
    @c_2("type")
    val type: String,

    @c_2("popup")
    val popup: OfficeNormalEditableButtonPopup?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // A 0/1 flag precedes popup so the reader knows whether popup data follows.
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
