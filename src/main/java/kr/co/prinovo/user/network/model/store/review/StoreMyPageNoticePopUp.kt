/*
 * Gson model of a notice popup, with a title, a description, a button label and a PushData button
 * target. It implements Parcelable by hand, so writeToParcel and CREATOR must stay in step field
 * for field.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import kr.co.prinovo.common.api.commonmodel.PushData

data class StoreMyPageNoticePopUp(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("buttonText")
    val buttonText: String,

    @SerializedName("buttonLink")
    val buttonLink: PushData,
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(description)
            writeString(buttonText)
            writeSerializable(buttonLink)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreMyPageNoticePopUp> = object : Parcelable.Creator<StoreMyPageNoticePopUp> {
            // Fields are read in the exact order writeToParcel wrote them. The !! throws if a
            // string came back null, and the cast expects the serialized object to be a PushData.
            override fun createFromParcel(parcel: Parcel) = StoreMyPageNoticePopUp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as PushData,
            )
            override fun newArray(size: Int): Array<StoreMyPageNoticePopUp?> = arrayOfNulls(size)
        }
    }
}
