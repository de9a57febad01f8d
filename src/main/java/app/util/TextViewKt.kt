/*
 * Extensions that fill TextViews from text or resource ids and switch their visibility through
 * visible, gone and inVisible. They also set compound drawables and a length limit.
 */
package app.util

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun TextView.maybePopulateText(text: CharSequence?) {
    // Null or empty text hides the view. Blank text such as " " is still shown.
    if (text.isNullOrEmpty()) {
        gone()
    } else {
        visible()

        setText(text)
    }
}

fun TextView.maybePopulateText(textRes: Int) {
    // A resource id of 0 means no text and hides the view.
    if (textRes == 0) {
        gone()
    } else {
        setText(context.getString(textRes))

        visible()
    }
}

fun TextView.maybePopulateText(text: CharSequence?, fallbackText: Int) {
    visible()
    if (text.isNullOrBlank()) {
        // -1 means there is no fallback. Blank text then hides the view after it was made visible
        // above.
        if (fallbackText != -1) {
            setText(context.getString(fallbackText))
        } else gone()
    } else {
        setText(text)
    }
}

fun TextView.populateTextOrInvisible(text: CharSequence?) {
    if (text.isNullOrEmpty()) inVisible() else {
        visible()
        setText(text)
    }
}

/**
 * Padding is set only when given, and the value is converted through toPx.
 */
fun TextView.setRightDrawable(@DrawableRes resId: Int, withPaddingId: Int? = null) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)

    withPaddingId?.let {
        compoundDrawablePadding =
            it.toPx(context = context)
    }
}

fun TextView.setLeftDrawable(@DrawableRes resId: Int, withPaddingId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    compoundDrawablePadding = withPaddingId.toPx(context = context)
}

fun TextView.setTitle(title: String?) {
    // Null or empty titles leave the existing text in place.
    if (!TextUtils.isEmpty(title)) text = title
}

fun TextView.setTitle(title: CharSequence?) {
    if (!TextUtils.isEmpty(title)) text = title
}

fun TextView.setTitle(@StringRes title: Int) {
    text = context.getString(title)
}

fun TextView.setTitle(title: SpannableStringBuilder) {
    text = title
}

fun TextView.setMaxLength(length: Int) {
    // Replaces every existing input filter with this single length filter.
    filters = arrayOf(InputFilter.LengthFilter(length))
}

fun TextView.populateStringFormat(@StringRes resId: Int, target: String) {
    visible()
    // The resource string is formatted with target as its only argument.
    text = context.getString(resId, target)
}
