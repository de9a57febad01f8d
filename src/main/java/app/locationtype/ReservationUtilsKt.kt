/*
 * Holds helpers for reservation screens. They build styled SpannableStringBuilder text for a
 * warning, a custom toast and a coupon label, and choose Compose text styles for price table
 * cells. They also read a title and description out of an error payload, format reservation dates
 * and times with the Korean locale, and extract a manager from a selection. The @JvmName top-level
 * functions expose the same logic as plain calls, and their names keep them from clashing on the
 * JVM with the extensions of the same name.
 */
package app.locationtype

import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.house.manager.ManagerInfo
import app.house.manager.ManagerSelection
import app.office.OfficeAction
import app.resources7.ColorResources
import app.res2.FontResourceIds
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.HousePaymentUiMapper
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.reservation.PriceTableStyle
import kr.co.prinovo.user.network.model.reservation.PriceTableType
import kr.co.prinovo.user.network.model.reservation.ReservationCustomToast

const val ONEROOM_SNACKBAR_BOTTOM_MARGIN = 85

const val SNACKBAR_BOTTOM_MARGIN = 135

/**
 * Styles the warning in two passes over the same text: newSpannableStringBuilder colors the
 * highlight, then setChangeFontSpannableStringBuilder switches it to the semibold font.
 */
fun getMessageTooMuchWeekdays(context: Context): SpannableStringBuilder {
    val text = context.getString(StringResources.warning_too_much_weekdays)
    val highlight = context.getString(StringResources.warning_too_much_weekdays_highlight)
    var spannableTitle = newSpannableStringBuilder(
        context,
        text,
        ColorResources.Text_InverseAccent,
        highlight
    )
    val boldFont = FontResourceIds.pretendard_semibold
    spannableTitle = setChangeFontSpannableStringBuilder(
        context,
        spannableTitle,
        text,
        boldFont,
        highlight
    )
    return spannableTitle
}

/**
 * Uses the same two-pass styling as the warning above, with the highlight in deep_blue and
 * semibold.
 */
fun getReservationCustomToast(context: Context, reservationCustomToast: ReservationCustomToast): SpannableStringBuilder {
    var spannableStringBuilder = newSpannableStringBuilder(
        context, reservationCustomToast.text,
        ColorResources.deep_blue,
        reservationCustomToast.highlightText,
    )
    spannableStringBuilder = setChangeFontSpannableStringBuilder(
        context,
        spannableStringBuilder,
        reservationCustomToast.text,
        FontResourceIds.pretendard_semibold,
        reservationCustomToast.highlightText,
    )
    return spannableStringBuilder
}

@Composable
fun getPriceLeftFont(priceTableType: PriceTableType, priceTableStyle: PriceTableStyle): TextStyle {
    // SUB rows use the smaller label font, and every other type uses B1_R.
    val fontType = if (priceTableType == PriceTableType.SUB) {
        AppTheme.font.Label2_R_A11Y
    } else {
        AppTheme.font.B1_R
    }
    // The first positional argument of TextStyle.copy is the color, so only the color changes and
    // the rest of the font is kept.
    return fontType.copy(
        when (priceTableStyle) {
            PriceTableStyle.BASIC -> AppTheme.color.textPrimary
            PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
            PriceTableStyle.DIM -> AppTheme.color.textSupport
        }
    )
}

@Composable
fun getPriceRightFont(priceTableStyle: PriceTableStyle): TextStyle {
    // The right column is always B1 semibold. Only its color follows the style.
    return AppTheme.font.B1_SB.copy(
        when (priceTableStyle) {
            PriceTableStyle.BASIC -> AppTheme.color.textPrimary
            PriceTableStyle.HIGHLIGHT -> AppTheme.color.textAccent
            PriceTableStyle.DIM -> AppTheme.color.textSupport
        }
    )
}

/**
 * Returns null when the error data is not a Map. Any map yields a TitleAndDesc, and a missing or
 * non-string title or description becomes an empty string.
 */
fun extractReloadPhrase(error: ResponseException): TitleAndDesc? {
    return (error.data as? Map<*, *>)?.let { data ->
        val title = data["title"] as? String ?: ""
        val desc = data["description"] as? String ?: ""
        TitleAndDesc(title, desc)
    }
}

/**
 * A null receiver gives null. An invalid pattern makes DateTimeFormatter.ofPattern throw
 * IllegalArgumentException.
 */
fun LocalDate?.getDateTextForReservation(format: String = "yyyy-MM-dd") : String? {
    return this?.format(DateTimeFormatter.ofPattern(format, Locale.KOREAN))
}
fun LocalTime?.getTimeTextForReservation() : String? {
    // Uses a 24-hour clock: nine past five in the evening becomes "17:09".
    return this?.format(DateTimeFormatter.ofPattern("HH:mm", Locale.KOREAN))
}

/** The call forms of the two above: `getDateTextForReservation(date)`, `getTimeTextForReservation(time)`. */
@JvmName("dateTextForReservation")
fun getDateTextForReservation(date: LocalDate?, format: String = "yyyy-MM-dd"): String? = date.getDateTextForReservation(format)

@JvmName("timeTextForReservation")
fun getTimeTextForReservation(time: LocalTime?): String? = time.getTimeTextForReservation()

/**
 * Only a VisitedManager carries a manager. Every other selection, and null, gives null.
 */
fun ManagerSelection?.getManager(): ManagerInfo? {
    return when (this) {
        is ManagerSelection.VisitedManager -> manager
        else -> null
    }
}

/**
 * The getter delegates to getManager(). It is renamed because its default JVM name would clash
 * with the getManager extension.
 */
val ManagerSelection?.manager: ManagerInfo? @JvmName("selectedManagerOf") get() = getManager()

/**
 * 쿠폰선택 라벨
 */
fun makeCouponLabel(
    context: Context,
    couponActionType: OfficeAction,
    couponClickableSpan: ClickableSpan,
): SpannableStringBuilder {
    @StringRes val textRes: Int = StringResources.title_coupon_amount
    // The label is the resource string, a space, then the action text of the OfficeAction.
    val couponLabel = (context.getString(textRes) + " " + couponActionType.action)
    val couponSpannableStringBuilder = SpannableStringBuilder(couponLabel)
    // All four spans cover only the characters at indices 5 and 6, whatever the text is. Changing
    // the resource text moves what gets styled, and a label shorter than seven characters makes
    // setSpan throw.
    couponSpannableStringBuilder.setSpan(
        UnderlineSpan(),
        5, 7,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // Taps reach this span only if the TextView showing the label has a link movement method.
    couponSpannableStringBuilder.setSpan(
        couponClickableSpan,
        5, 7,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    couponSpannableStringBuilder.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.b_0_40)),
        5, 7,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // Sets the same two characters in the semibold font, wrapped by
    // HousePaymentUiMapper.getTypefaceSpan.
    couponSpannableStringBuilder.setSpan(
        HousePaymentUiMapper.getTypefaceSpan(Typeface.create(ResourcesCompat.getFont(context, FontResourceIds.pretendard_semibold), Typeface.NORMAL)!!),
        5, 7,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return couponSpannableStringBuilder
}

/** The getManager(selection) call form of ManagerSelection?.getManager(). */
@JvmName("managerOf")
fun getManager(selection: ManagerSelection?): ManagerInfo? = selection.getManager()
