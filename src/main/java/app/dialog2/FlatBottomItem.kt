/*
 * A name and key pair, parcelled by hand. Both strings are written and read back in the same
 * order.
 */
package app.dialog2

import android.os.Parcel
import android.os.Parcelable

data class FlatBottomItem(val name: String, val clickKey: String): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(clickKey)
    }

    class FlatBottomItemCreator() :
        Parcelable.Creator<FlatBottomItem> {
        /**
         * Reads must follow writeToParcel's order; a null string comes back as "".
         */
        override fun createFromParcel(parcel: Parcel) = FlatBottomItem(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<FlatBottomItem?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FlatBottomItem> = FlatBottomItemCreator()
    }
}
