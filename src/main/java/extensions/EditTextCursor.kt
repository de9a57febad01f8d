package extensions

import android.widget.EditText

/** The 0-based line the cursor stands on; 0 before the text is laid out. */
fun getLineForCursor(editText: EditText): Int =
    editText.layout?.getLineForOffset(editText.selectionStart.coerceAtLeast(0)) ?: 0
