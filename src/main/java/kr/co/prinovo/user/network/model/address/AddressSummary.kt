/*
 * Holds an address summary that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel writes the nested house address and home info through
 * their own writeToParcel, then the two nullable sample strings. CREATOR reads them back in that
 * same order.
 */
package kr.co.prinovo.user.network.model.address

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddressSummary(
    @field:SerializedName("address_info")
    val houseAddress: HouseAddress = HouseAddress(),
    @field:SerializedName("home_info")
    val homeInfo: HomeInfo = HomeInfo(),

    @field:SerializedName("sample_title")
    val sampleTitle: String? = null,
    @field:SerializedName("sample_description")
    val sampleDescription: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        houseAddress.writeToParcel(dest, flags)
        homeInfo.writeToParcel(dest, flags)
        dest.writeString(sampleTitle)
        dest.writeString(sampleDescription)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressSummary> {
            // The reads must follow writeToParcel step for step, because the nested objects are
            // written inline with no type marker; reordering either side shifts every later field
            // onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel) = AddressSummary(
                houseAddress = HouseAddress.CREATOR.createFromParcel(parcel),
                homeInfo = parcelableCreator<HomeInfo>().createFromParcel(parcel),
                sampleTitle = parcel.readString(),
                sampleDescription = parcel.readString(),
            )

            override fun newArray(size: Int): Array<AddressSummary?> = arrayOfNulls(size)
        }
    }
}
