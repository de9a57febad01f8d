package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses this string with [format]; null when it does not match. */
fun String.toDate(format: String): Date? =
    runCatching { SimpleDateFormat(format, Locale.KOREAN).parse(this) }.getOrNull()

/** Formats this date with [format]. */
fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.KOREAN).format(this)
