/*
 * Inserts the delimiter before the last character once the text reaches expectedLength without
 * one. For example, "12345" with '/' and length 5 becomes "1234/5".
 */
package textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DelimiterTextWatcher(
    private val view: EditText,
    private val delimiter: Char,
    private val expectedLength: Int
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // not used
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val input = view.text.toString()
        if (view.text.length == expectedLength && !input.contains(delimiter)) {
            // setText calls this watcher again, but the new text already contains the delimiter,
            // so that nested call does nothing.
            view.setText(StringBuilder(view.text.toString()).insert(input.length - 1, delimiter).toString())
            view.setSelection(view.text?.length ?: 0)
        }
    }

    override fun afterTextChanged(text: Editable?) {
        // not used
    }
}
