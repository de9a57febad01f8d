/*
 * Holds a text and an optional highlight string, mapped from JSON by Gson and parceled as two
 * strings, text first, which is how OfficeExpirationButtonPopup embeds it inline.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OfficeExpirationTextModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("highlight_text")
    val highlightText: String?,
) : Parcelable {
    /**
     * The non-null assertion on text means that reading a parcel with a null string in that slot
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(highlightText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfficeExpirationTextModel> {
            override fun createFromParcel(parcel: Parcel): OfficeExpirationTextModel = OfficeExpirationTextModel(parcel)

            override fun newArray(size: Int): Array<OfficeExpirationTextModel?> = arrayOfNulls(size)
        }
    }
}
