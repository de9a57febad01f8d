/*
 * Describes a payment card received as JSON and derives what the card list shows from it. Equality
 * and hashing use only the id. The background drawable uses the card's own color when it is valid
 * and a fixed color otherwise. Display strings use at most the first six characters of cardBin,
 * with the digits grouped by four and the rest masked.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import okhttp3.internal.trimSubstring

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.text.TextUtils

import java.io.Serializable

data class OfficeCard(

    //카드 아이디
    @SerializedName("id")
    val id: Int,

    //bin
    @SerializedName("card_bin")
    val cardBin: String?,

    //카드 명
    @SerializedName("card_name")
    val cardName: String,

    //유효성 체크
    @SerializedName("valid_yn")
    val validYn: Boolean,

    //카드 이미지
    @SerializedName("img_url")
    val cardIcon: String = "",

    //카드 배경색(ex. FFFFFF)
    @SerializedName("bg_color")
    val bgColor: String,

    //카드 pg 타입
    @SerializedName("pg_type")
    val pgType: String,

    //결제 수단
    @SerializedName("method_type")
    val methodType: String,

    //주 결제 수단 카드 체크
    @SerializedName("office_card_yn")
    val isMainPayment: Boolean
) : Serializable {

    private var cardType: CardType = CardType.INDIVIDUAL

    enum class CardType {
        INDIVIDUAL,
        CORPORATION
    }

    /**
     * Only id is compared, so two cards that differ in any other field still count as equal,
     * matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OfficeCard) {
            return false
        }
        return other.id == this.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "Card(isMainPayment=$isMainPayment, bgColor='$bgColor', pgType='$pgType', cardType=$cardType)"
    }

    private val backgroundColor: Int
        get() {
            // bgColor must be hex digits without the leading '#', or Color.parseColor throws
            // IllegalArgumentException.
            return if (validYn) Color.parseColor("#$bgColor") else Color.parseColor("#0C000000")
        }

    fun getBackgroundDrawable(): Drawable {
        val drawable = PaintDrawable(backgroundColor)
        drawable.setCornerRadius(10f)
        return drawable
    }

    fun getSimpleBin(): String {
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(cardBinNumber)) {
            //Bin 번호 노출
            cardBinNumber.chunked(4).forEach {
                // For example, the bin "123456" splits into "1234" and "56", giving "1234 56**
                // **** ****".
                sb.append(it.padEnd(4, '*')).append(" ")
            }
        }
        sb.append("**** ****")

        return sb.toString()
    }

    private val cardBinNumber: String
        get() {
            cardBin?.also { bin ->
                return bin.trimSubstring(0, minOf(6, bin.length))?.replace("000000", "") ?: ""
            }
            return ""
        }

    val simpleName: String
        get() {
            val simple = StringBuilder(cardName)
            // The length check guards subSequence(0, 4). For example, name "Card" with bin
            // "123456" gives "Card 1234".
            if (!TextUtils.isEmpty(cardBinNumber) && cardBinNumber.length > 3) {
                simple.append(" ").append(cardBinNumber.subSequence(0, 4))
            }
            return simple.toString()
        }

}
