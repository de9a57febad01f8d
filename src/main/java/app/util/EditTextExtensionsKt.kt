package app.util

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Focuses this view and opens the soft keyboard for it, after [delayMillis] when one is given.
 */
fun View.setFocusAndShowKeyboard(context: Context, delayMillis: Long = 0L) {
    postDelayed({
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delayMillis)
}

/**
 * Drops this view's focus and closes the soft keyboard.
 */
fun View.clearFocusAndHideKeyboard(context: Context) {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Adds [filter] after the filters this field already has.
 */
fun EditText.addInputFilter(filter: InputFilter) {
    filters = filters + filter
}
