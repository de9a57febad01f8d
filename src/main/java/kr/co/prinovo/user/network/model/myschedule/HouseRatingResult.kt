/*
 * Carries the server's result after a rating, read from JSON by Gson and also passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the
 * same field order: type name, title, description, then a flag and the optional button.
 */
package kr.co.prinovo.user.network.model.myschedule

import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HouseRatingResult(
    @SerializedName("type")
    val type: HouseRatingResultType,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ok_button")
    val button: OkButton?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name; on read, valueOf throws if the name matches no constant, and the !!
        // throws if it was null.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(description)
        // A leading 0/1 marks whether the optional button follows
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<HouseRatingResult> {
        override fun createFromParcel(parcel: Parcel): HouseRatingResult = HouseRatingResult(
            type = HouseRatingResultType.valueOf(parcel.readString()!!),
            title = parcel.readString(),
            description = parcel.readString(),
            button = if (parcel.readInt() == 0) null else parcelableCreator<OkButton>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<HouseRatingResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseRatingResult> = Creator()
    }
}
