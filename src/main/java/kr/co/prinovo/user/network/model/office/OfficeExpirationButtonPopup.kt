/*
 * Describes a popup with a title, a description, contract lines, options, optional button text and
 * an optional dialog, mapped from JSON keys by Gson and copied across an Android Parcel. Nested
 * text models are written inline through their own writeToParcel and read back through their
 * Parcel constructor, so the read order must match the write order.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OfficeExpirationButtonPopup(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: OfficeExpirationTextModel,
    @SerializedName("contract_info")
    val contractInfo: List<OfficeExpirationTextModel>,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("dialog")
    val dialog: OfficeEditableDialog?,
) : Parcelable {
    /**
     * Reads in write order: the contract list comes from a count followed by that many text
     * models, and the dialog comes from a 0/1 presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        OfficeExpirationTextModel(parcel),
        mutableListOf<OfficeExpirationTextModel>().also { list ->
            repeat(parcel.readInt()) {
                list.add(OfficeExpirationTextModel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else OfficeEditableDialog.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        description.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many entries follow; two contract lines write 2,
        // then two text models.
        parcel.writeInt(contractInfo.size)
        contractInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(options)
        parcel.writeString(buttonText)
        if (dialog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dialog.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfficeExpirationButtonPopup> {
            override fun createFromParcel(parcel: Parcel): OfficeExpirationButtonPopup = OfficeExpirationButtonPopup(parcel)

            override fun newArray(size: Int): Array<OfficeExpirationButtonPopup?> = arrayOfNulls(size)
        }
    }
}
