/*
 * Gson model for a popup title and content, made Parcelable by hand by writing and reading its two
 * strings in a fixed order.
 */
package kr.co.prinovo.user.network.model.store.mileage

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MileageHomePopup(
    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads strings positionally, so this order must stay title then content.
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MileageHomePopup> {
            override fun createFromParcel(parcel: Parcel): MileageHomePopup {
                // Reads title then content in the order writeToParcel wrote them; a null string
                // read here fails at !! rather than building a popup.
                return MileageHomePopup(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MileageHomePopup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
