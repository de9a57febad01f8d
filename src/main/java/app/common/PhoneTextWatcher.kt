/*
 * Formats phone input in a TextView by inserting dashes after the third and eighth characters as
 * the user types. It then passes the formatted text to an optional listener.
 */
package app.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class PhoneTextWatcher @JvmOverloads constructor(private val editText: TextView, private val textListener: ((String) -> Unit)? = null) : TextWatcher {
    private var previousLength = 0
    private var deleting = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = charSequence.length
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // previousLength comes from beforeTextChanged, so a shorter text marks a deletion. That
        // turns off dash insertion and the listener call for that edit.
        deleting = (previousLength > charSequence.length)
        if (!deleting && (charSequence.length == REGION_CODE_AND_INDICATIVE_LENGTH || charSequence.length == 8))
            editText.append("-")
    }

    override fun afterTextChanged(s: Editable) {
        if (!deleting) {
            insertDash(s, REGION_CODE_AND_INDICATIVE_LENGTH)
            insertDash(s, 8)
            textListener?.invoke(editText.text.toString())
        }
    }

    private fun insertDash(input: Editable, position: Int) {
        // Skips when the text is too short or a dash is already at that position. For example,
        // "1234" becomes "123-4", while "123-4" is left unchanged.
        if (input.length > position && input[position] != '-')
            input.insert(position, "-")
    }

    companion object {
        const val REGION_CODE_AND_INDICATIVE_LENGTH: Int = 3
    }
}
