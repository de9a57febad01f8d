/*
 * Describes one free work option, plus an isChecked flag that sits outside the constructor and so
 * is left out of the data class's generated members such as copy and toString. Equality and
 * hashing use only type, so entries with the same type match in sets and lookups whatever their
 * title or check state.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import android.text.TextUtils

import java.io.Serializable

import kr.co.prinovo.user.network.model.reservation.WorkType

data class FreeWork(
    @SerializedName("description_html") val descriptionHtml: String,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("summary_icon_url") val summaryIcon: String?,
    @SerializedName("run_yn") val runYn: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("guide") val guide: String?,
    @SerializedName("location") val location: String?
) : Serializable {
    // 체크 상태
    var isChecked = false

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is FreeWork) {
            return false
        }
        return TextUtils.equals(type, other.type)
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    /**
     * The conversion drops descriptionHtml and isChecked.
     */
    fun convertToFreeType(): WorkType.FreeType {
        return WorkType.FreeType(type, title, iconUrl, summaryIcon, runYn, guide, location)
    }
}
