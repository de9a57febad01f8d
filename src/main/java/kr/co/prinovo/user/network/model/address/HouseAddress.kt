/*
 * Holds one saved address, filled by Gson through the JSON names in @SerializedName, and passes it
 * between Android components as a Parcelable. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them. CREATOR rebuilds instances through that constructor, so any
 * field added, removed or reordered must change in both places together.
 */
package kr.co.prinovo.user.network.model.address

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HouseAddress(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("address") val address: String = "",
    @SerializedName("road_address") val roadAddress: String = "",
    @SerializedName("bcode") val bcode: String = "",
    @SerializedName("build_no") val buildNo: String? = null,
    @SerializedName("detail") val detail: String = "",
    @SerializedName("square") val square: Int = 0,
    @SerializedName("phone") val phone: String = "",
    @SerializedName("alias") val alias: String = "",
    @SerializedName("available_yn") val availableYn: Boolean = false,
    @SerializedName("partial_available") val partialAvailable: Boolean = false,
    @SerializedName("oneroom_available") val oneRoomAvailable: Boolean = false,
    @SerializedName("first_confirm_yn") val firstConfirmYn: Boolean = false
) : Parcelable {

    /**
     * Reads fields by position only. Every string slot except buildNo is asserted with !!, so only
     * buildNo may come back null. Each boolean is rebuilt as true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    ) {
    }

    /**
     * Writes each boolean as 1 or 0. For example, availableYn = true is written as 1 and read back
     * as true, because 1 != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(address)
        parcel.writeString(roadAddress)
        parcel.writeString(bcode)
        parcel.writeString(buildNo)
        parcel.writeString(detail)
        parcel.writeInt(square)
        parcel.writeString(phone)
        parcel.writeString(alias)
        parcel.writeInt(if (availableYn) 1 else 0)
        parcel.writeInt(if (partialAvailable) 1 else 0)
        parcel.writeInt(if (oneRoomAvailable) 1 else 0)
        parcel.writeInt(if (firstConfirmYn) 1 else 0)
    }

    /**
     * Returns 0 because nothing written here, such as a file descriptor, needs special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HouseAddress> {
            override fun createFromParcel(parcel: Parcel): HouseAddress {
                return HouseAddress(parcel)
            }

            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<HouseAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
