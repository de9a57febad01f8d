package extensions

import android.widget.EditText
import app.util.getLineForCursor as lineForCursor

/** The 0-based line the cursor of [editText] stands on, in the form the report screen calls. */
fun getLineForCursor(editText: EditText): Int = editText.lineForCursor()
