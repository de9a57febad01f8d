/*
 * Describes a piece of styled text from JSON: the string, its color, weight, style, size, and an
 * optional highlighted part with its own color. Weight and style arrive as raw strings, and the
 * nested enums convert them, falling back to REGULAR and PLAIN for unknown names. The class is a
 * Parcelable whose writeToParcel and Creator must keep the same field order.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TextData(
    @SerializedName("value") val value: String,
    @SerializedName("color") val color: String,
    @SerializedName("weight") val weight: String = "REGULAR",
    @SerializedName("style") val style: String = "PLAIN",
    @SerializedName("size") val size: Int = 17,
    @SerializedName("highlightText") val highlightText: String? = null,
    @SerializedName("highlightTextColor") val highlightTextColor: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(value)
            writeString(color)
            writeString(weight)
            writeString(style)
            writeInt(size)
            // The two optional highlight fields are written last and read back without !!, so a
            // null value survives the round trip.
            writeString(highlightText)
            writeString(highlightTextColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextData> = Creator()
    }

    class Creator : Parcelable.Creator<TextData> {
        override fun createFromParcel(parcel: Parcel): TextData {
            // Reads follow the write order exactly: four strings, one Int, then the two nullable
            // strings.
            return TextData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(newSize: Int): Array<TextData?> {
            return arrayOfNulls(newSize)
        }
    }

    enum class TextStyle {
        PLAIN, INDENT, DELIVERY_FEE, LINK
        ;

        companion object {
            /**
             * Matching is by exact, case-sensitive enum name, so "LINK" returns LINK but "link" or
             * any unknown value returns PLAIN.
             */
            fun getStyle(style: String): TextStyle {
                entries.find {
                    it.name == style
                }?.let {
                    return it
                }
                return PLAIN
            }
        }
    }

    enum class TextWeight {
        REGULAR, BOLD, SEMI_BOLD
        ;

        companion object {
            /**
             * This uses the same exact-name lookup as getStyle, so a lowercase or unknown name
             * such as "bold" yields REGULAR.
             */
            fun getWeight(weight: String): TextWeight {
                entries.find {
                    it.name == weight
                }?.let {
                    return it
                }
                return REGULAR
            }
        }
    }
}
