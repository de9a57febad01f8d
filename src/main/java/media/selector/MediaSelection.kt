/*
 * Names the four actions the selector dialog offers, two camera captures and two album picks, each
 * parceled as its constant name.
 */
package media.selector

import android.os.Parcel
import android.os.Parcelable

enum class MediaSelection : Parcelable {
    TAKE_PHOTO,
    TAKE_VIDEO,
    ALL_ALBUM,
    PHOTO_ALBUM;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MediaSelection> {
        override fun createFromParcel(parcel: Parcel): MediaSelection {
            // valueOf throws for a name that no constant matches, so renaming a constant breaks
            // any stored parcel that still uses the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaSelection?> {
            return arrayOfNulls(size)
        }
    }
}
