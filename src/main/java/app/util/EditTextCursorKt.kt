package app.util

import android.widget.EditText

/** The 0-based line the cursor stands on; 0 before the text is laid out. */
fun EditText.getLineForCursor(): Int = layout?.getLineForOffset(selectionStart.coerceAtLeast(0)) ?: 0
