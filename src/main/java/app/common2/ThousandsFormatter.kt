package app.common2

import java.text.DecimalFormat

internal fun Int.formatThousands(): String {
    val number = this
    // Grouping puts a comma every three digits. For example, 1234567 becomes "1,234,567".
    val decimalFormat = DecimalFormat("###,###,###")
    val formatted = decimalFormat.format(number)
    val result = formatted.apply { if (this[0] == ',') substring(1) }
    return result
}
