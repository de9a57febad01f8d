/*
 * Carries an address id and its detail text through an Android Parcel, writing and reading the two
 * values in the same order.
 */
package checkout

import android.os.Parcel
import android.os.Parcelable

data class ClaimAddressModifyResult(
    val id: Int, val detail: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimAddressModifyResult> = object :
            Parcelable.Creator<ClaimAddressModifyResult> {
            override fun createFromParcel(parcel: Parcel): ClaimAddressModifyResult {
                // The values are read in the order writeToParcel writes them, int first and then
                // string. The !! throws a NullPointerException if the string read back is null.
                return ClaimAddressModifyResult(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClaimAddressModifyResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes must match the reads in createFromParcel.
        dest.writeInt(id)
        dest.writeString(detail)
    }
}
