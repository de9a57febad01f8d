/*
 * Gson-mapped home banner, made Parcelable by hand, where writeToParcel and the nested Creator
 * must handle the fields in one shared order.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import kr.co.prinovo.common.api.commonmodel.PushData

data class MainHomeBanner(
    @SerializedName("id")
    val id: Long,
    @SerializedName("url")
    val url: String,
    @SerializedName("push_data")
    val pushData: PushData?,
    @SerializedName("delay")
    val delay: Int,
    @SerializedName("active_indicator_color")
    val activeIndicatorColor: String?,
    @SerializedName("other_indicators_color")
    val otherIndicatorsColor: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel exactly, since swapping two
        // writes would misread every later value.
        dest.writeLong(id)
        dest.writeString(url)
        dest.writeSerializable(pushData)
        dest.writeInt(delay)
        dest.writeString(activeIndicatorColor)
        dest.writeString(otherIndicatorsColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainHomeBanner> {
        override fun createFromParcel(parcel: Parcel): MainHomeBanner {
            return MainHomeBanner(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as PushData?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MainHomeBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which the Android Parcel mechanism looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MainHomeBanner> = Creator()
    }
}
