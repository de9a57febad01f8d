/*
 * Formats an Int with US comma grouping, such as 1234567 as "1,234,567", dropping any leading
 * comma.
 */
package app.common2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal fun Int.formatThousands(): String {
    val decimalFormat = DecimalFormat("###,###,###", DecimalFormatSymbols(Locale.US))
    val formatted = decimalFormat.format(this)
    return formatted.let { if (it[0] == ',') it.substring(1) else it }
}
