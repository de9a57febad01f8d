/*
 * Chooses the dialog rows: ALL adds video capture and a mixed album beside photo capture, while
 * ONLY_IMAGE adds an image-only album.
 */
package media.selector

import android.os.Parcel
import android.os.Parcelable

enum class MediaSelectorType : Parcelable {
    ALL,
    ONLY_IMAGE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MediaSelectorType> {
        override fun createFromParcel(parcel: Parcel): MediaSelectorType {
            // Reads back the name written by writeToParcel; an unknown name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaSelectorType?> {
            return arrayOfNulls(size)
        }
    }
}
