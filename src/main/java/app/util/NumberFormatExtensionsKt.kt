/*
 * Converts between pixels and dp using the display density and formats numbers with thousands
 * separators. It also formats second counts as mm:ss. The formatting helpers return text only and
 * do not round prices.
 */
package app.util

import android.content.Context
import app.common.DateUtils
import java.text.DecimalFormat

/**
 * Integer division result is truncated; 301 px at density 2.0 gives 150 dp.
 */
fun Int.toDp(context: Context): Int = (this / context.resources.displayMetrics.density)
    .toInt()
fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.density)
    .toInt()

fun Float.toPx(context: Context): Float = this * context.resources.displayMetrics.density
fun Double.toPx(context: Context): Int = (this * context.resources.displayMetrics.density)
    .toInt()
/**
 * Groups digits by three, so 1234567 becomes "1,234,567"; a leading comma, if present, is dropped.
 */
fun Int.toCommaString(): String {
    val requestPrice = DecimalFormat("###,###,###").format(this)
    return if (requestPrice[0] == ',') {
        requestPrice.substring(1)
    } else requestPrice
}

/**
 * Integer.parseInt throws NumberFormatException on text that is not a plain integer.
 */
fun CharSequence.toInt() = Integer.parseInt(this.toString())

fun Long.formattedPrice(): String = THREE_DIGIT_COMMA_FORMATTER.format(this)

fun Int.formattedPrice(): String = THREE_DIGIT_COMMA_FORMATTER.format(this)

/** The argument form of [Int.formattedPrice] that the service-time sheets call. */
@JvmName("formattedPriceOf")
fun formattedPrice(price: Int): String = price.formattedPrice()

/**
 * "#,##0" keeps a single "0" for zero and groups by three, so 1500 becomes "1,500".
 */
val THREE_DIGIT_COMMA_FORMATTER = DecimalFormat("#,##0")

fun Long.toCommaString(): String {
    val requestPrice = DecimalFormat("###,###,###").format(this)
    return if (requestPrice[0] == ',') requestPrice.substring(1) else requestPrice
}

/**
 * Treats the receiver as seconds and multiplies by 1000 because the formatter expects
 * milliseconds.
 */
fun Long.formatMMSS(): String = DateUtils.getDateFormat("mm:ss").format(this * 1000)
