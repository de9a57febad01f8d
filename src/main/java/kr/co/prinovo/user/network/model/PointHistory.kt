/*
 * Holds one point-ledger entry parsed by Gson and shows it as a History row. Each getter builds
 * its text or colour from the raw fields every time it is read. Rows without a title are labelled
 * from the date as expiry entries. The date is parsed from dateText once and then cached.
 */
package kr.co.prinovo.user.network.model

import android.text.TextUtils
import app.common.DateUtils
import app.resources.ColorResources
import app.util.formattedPrice
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.math.absoluteValue

data class PointHistory(
    @SerializedName("title")
    val title: String?,
    @SerializedName("date")
    val dateText: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("expired_yn")
    val expiredYn: Boolean?,
    @SerializedName("refund_available_amount")
    val refundableAmount: Int
) : History {

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and copy.
     */
    private var cachedDate: Date? = null

    override val bigTitle: String get() {
        return title ?: run {
            // Example: expiredYn false gives "…소멸예정", while true or null gives "…소멸".
            val state = if (expiredYn == false) "예정" else ""
            DateUtils.toString(date, "yy.M.d(E)") + " 소멸" + state
        }
    }

    override val smallDesc: String get() {
        return type?.let { DateUtils.toString(date, "yy.M.d(E)") + " " + it } ?: ""
    }

    override val rightTitle: String get() {
        // Any non-null expiredYn forces a leading "-". Otherwise only positive amounts get "+",
        // and zero gets no sign.
        return if (expiredYn != null) "-${amount.formattedPrice()}P" else "${if (amount > 0) "+" else ""}${amount.formattedPrice()}P"
    }

    override val rightTitleColor: Int get() {
        return if (expiredYn == true || TextUtils.isEmpty(type)) ColorResources.b_0_20 else ColorResources.b_0_85
    }

    override val rightDesc: String get() = buildString {
        // Example: amount 1000 with refundableAmount 300 gives "유료 300P / 무료 700P". When
        // refundableAmount is 0 only the free part shows, and when both parts are 0 the text is
        // empty.
        val nonRefundableAmount = amount - refundableAmount
        if (refundableAmount != 0) append("유료 ").append(refundableAmount.absoluteValue.formattedPrice()).append("P")
        if (refundableAmount != 0 && nonRefundableAmount != 0) append(" / ")
        if (nonRefundableAmount != 0) append("무료 ").append(nonRefundableAmount.absoluteValue.formattedPrice()).append("P")
    }

    override val rightDescColor get() = if (expiredYn == true || TextUtils.isEmpty(type)) ColorResources.b_0_20 else ColorResources.b_0_40

    override val bType: String? get() = null

    override val historyType get() = HistoryType.ITEM

    override val date: Date get() {
        if (cachedDate == null) {
            // Parsed once with this fixed pattern. If toDate returns null, the !! below throws.
            cachedDate = DateUtils.toDate(dateText, "yyyy-MM-dd HH:mm:ss")
        }
        return cachedDate!!
    }

    override fun toString(): String {
        return "PointHistory(title=$title, date=$dateText, type=$type, amount=$amount, expiredYn=$expiredYn, refundableAmount=$refundableAmount)"
    }
}
