/*
 * Clear or set only the underline bit, keeping the other paint flags.
 */
package app.common

import android.graphics.Paint
import android.widget.TextView

fun TextView.cancelUnderLine() {
    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
