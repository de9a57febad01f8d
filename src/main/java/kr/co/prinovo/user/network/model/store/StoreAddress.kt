/*
 * Holds one saved delivery address read by Gson from snake_case keys. It exposes the address
 * through the BaseAddress and AddressSelectView.AddressItem properties, so the same object can
 * feed address selection. It can also be turned into a ClaimAddress and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because the parcel is read back by position.
 */
package kr.co.prinovo.user.network.model.store

import android.os.Parcel
import android.os.Parcelable
import app.address.ui.AddressSelectView
import address.BaseAddress
import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress

data class StoreAddress(
    @SerializedName("id") val id: Int,
    @SerializedName("phone") val phone: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("bcode") val bcode: String,
    @SerializedName("zipcode") val zipcode: String,
    @SerializedName("address") override val address: String,
    @SerializedName("road_address") override val roadAddress: String?,
    @SerializedName("detail") override val detail: String,
    @SerializedName("selected_yn") val selectedYn: Boolean
) : BaseAddress(), AddressSelectView.AddressItem, Parcelable {

    override val addressId: Int get() {
        return id
    }

    /**
     * The alias shown is the address string, not the alias field.
     */
    override val addressAlias: String get() {
        return address
    }

    override val addressRoad: String get() {
        return roadAddress ?: ""
    }

    override val addressDetail: String get() {
        return detail
    }

    override val addressSquare: Int get() {
        return 0
    }

    fun toClaimAddress(): ClaimAddress {
        return ClaimAddress(
            address,
            roadAddress,
            detail,
            zipcode
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(phone)
        dest.writeString(alias)
        dest.writeString(bcode)
        dest.writeString(zipcode)
        dest.writeString(address)
        dest.writeString(roadAddress)
        dest.writeString(detail)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (selectedYn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreAddress> {
        override fun createFromParcel(parcel: Parcel): StoreAddress {
            // Reads in the same order as writeToParcel. The !! calls throw if a null was written
            // for bcode, zipcode, address or detail.
            return StoreAddress(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StoreAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up CREATOR as a static field, which JvmField provides.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreAddress> = Creator()
    }
}
