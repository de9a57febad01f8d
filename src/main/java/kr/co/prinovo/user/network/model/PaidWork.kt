/*
 * Describes a paid add-on item received as JSON, and converts it into the WorkType.PaidType used
 * for a reservation. The class carries a mutable checked flag for selection. That flag is declared
 * in the body, and the hand-written equals, hashCode and toString leave it out, so toggling it
 * never changes identity.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.co.prinovo.user.network.model.reservation.WorkType

data class PaidWork(
    // 아이템 타입
    @SerializedName("type")
    val type: String,

    // 아이템 선택 전 아이콘
    @SerializedName("icon_url")
    val iconUrl: String?,

    // 아이템 선택 후 미니아이콘
    @SerializedName("summary_icon_url")
    val summaryIcon: String?,

    // 아이템 제목
    @SerializedName("title")
    val title: String,

    // 소요시간 (분)
    @SerializedName("minutes")
    val minutes: Int,

    // 아이템 설명 html
    @SerializedName("description_html")
    val descriptionHtml: String,

    // 상세페이지 url
    @SerializedName("contents_url")
    val contentsUrl: String,

    // 아이템 가격
    @SerializedName("price")
    val price: Int,

    // 서비스 제공 여부
    @SerializedName("run_yn")
    val runYn: Boolean,

    //추가 설명
    @SerializedName("guide")
    val guide: String?
) : Serializable {

    /**
     * Only type, title, icon URLs, minutes and price carry over. The description, contents URL,
     * run flag and guide are dropped.
     */
    fun convertPaidType(): WorkType.PaidType {
        return WorkType.PaidType(
            optionType = type,
            name = title,
            iconUrl = iconUrl,
            minutes = minutes,
            summaryIconUrl = summaryIcon,
            price = price
        )
    }

    /**
     * This flag lives outside the constructor, so it is not in copy() or component functions, and
     * it resets to false on each new instance.
     */
    var checked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaidWork) return false

        // Every constructor field is compared. Nullable URLs and guide match when both are null.
        if (type != other.type) return false
        if (iconUrl != other.iconUrl) return false
        if (summaryIcon != other.summaryIcon) return false
        if (title != other.title) return false
        if (minutes != other.minutes) return false
        if (descriptionHtml != other.descriptionHtml) return false
        if (contentsUrl != other.contentsUrl) return false
        if (price != other.price) return false
        if (runYn != other.runYn) return false
        if (guide != other.guide) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is combined with the multiplier 31. Null strings contribute 0, and Int fields
        // are added directly. This stays consistent with equals because both use the same ten
        // fields.
        var result = type.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (summaryIcon?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + minutes
        result = 31 * result + descriptionHtml.hashCode()
        result = 31 * result + contentsUrl.hashCode()
        result = 31 * result + price
        result = 31 * result + runYn.hashCode()
        result = 31 * result + (guide?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaidWork(type=$type, iconUrl=$iconUrl, summaryIcon=$summaryIcon, title=$title, minutes=$minutes, descriptionHtml=$descriptionHtml, contentsUrl=$contentsUrl, price=$price, runYn=$runYn, guide=$guide)"
    }
}
