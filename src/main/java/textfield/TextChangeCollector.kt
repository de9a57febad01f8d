/*
 * Forwards each non-null emitted text to the callback as a String; null emissions are dropped.
 */
package textfield

import kotlinx.coroutines.flow.FlowCollector

internal class TextChangeCollector(
    private val onTextChanged: (text: String) -> Unit
) : FlowCollector<CharSequence?> {

    override suspend fun emit(value: CharSequence?) {
        if (value != null) {
            val text = value.toString()
            onTextChanged(text)
        }
    }
}
