/*
 * Gson model of mileage usage rules (unit, minimum, maximum, balance and guide text), Parcelable
 * by hand through positional writes and reads that must stay in step.
 */
package kr.co.prinovo.user.network.model.store.mileage

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so Gson can
 * leave missing JSON fields at 0 or an empty string.
 */
data class StoragesMileage(
    // 1단위의 값
    @SerializedName("usageUnit")
    val usageUnit: Int = 0,

    // 최소 사용가능 값
    @SerializedName("minAvailableAmount")
    val minAvailableAmount: Int = 0,

    // 사용 최대 값
    @SerializedName("maxAvailableAmount")
    val maxAvailableAmount: Int = 0,

    @SerializedName("remainAmount")
    val remainAmount: Int = 0,

    @SerializedName("guideDescription")
    val guideDescription: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Four ints go first, then the string; swapping any two writes would hand one field's
        // value to another on read, for example usageUnit receiving minAvailableAmount.
        dest.writeInt(usageUnit)
        dest.writeInt(minAvailableAmount)
        dest.writeInt(maxAvailableAmount)

        dest.writeInt(remainAmount)
        dest.writeString(guideDescription)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoragesMileage> {
            override fun createFromParcel(parcel: Parcel): StoragesMileage {
                // Reads mirror writeToParcel: usageUnit, minAvailableAmount, maxAvailableAmount,
                // remainAmount, then guideDescription, which must not be null because of !!.
                return StoragesMileage(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StoragesMileage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
