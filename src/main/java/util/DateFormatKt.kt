package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats this date with [format]. */
fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.KOREAN).format(this)
