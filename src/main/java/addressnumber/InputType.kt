/*
 * Lists the two quantities the dialog can ask for and makes them Parcelable so they can travel in
 * fragment arguments. Each constant is written as its name and restored with valueOf, so renaming
 * a constant breaks restoring saved arguments.
 */
package addressnumber

import android.os.Parcel
import android.os.Parcelable

enum class InputType: Parcelable {
    PYEONG, PERSON;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class InputTypeCreator: Parcelable.Creator<InputType> {
        override fun createFromParcel(parcel: Parcel): InputType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InputType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputType> = InputTypeCreator()
    }
}
