/*
 * Holds the title, description, image URL, button label and optional push payload of a dialog
 * shown after a welfare code is verified. Gson reads it from JSON under the serialized field
 * names. It is passed between Android components as a hand-written Parcelable.
 */
package kr.co.prinovo.user.network.model.welfare

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kr.co.prinovo.common.api.commonmodel.PushData

data class WelfareVerifyCodeSuccessDialogData(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("imageUrl")
    val imageUrl: String,
    @field:SerializedName("buttonText")
    val buttonText: String,
    @field:SerializedName("pushData")
    val pushData: PushData?
) : Parcelable {

    /**
     * Writes the four strings first and the push data last, and createFromParcel must read them
     * back in this same order. The push data is written as a Java Serializable, so PushData has to
     * implement Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(buttonText)
        dest.writeSerializable(pushData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelfareVerifyCodeSuccessDialogData> {
        override fun createFromParcel(parcel: Parcel): WelfareVerifyCodeSuccessDialogData {
            // Each string read uses !!, so a parcel holding null in any of the first four slots
            // throws instead of building an object.
            return WelfareVerifyCodeSuccessDialogData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as PushData?
            )
        }

        override fun newArray(size: Int): Array<WelfareVerifyCodeSuccessDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
