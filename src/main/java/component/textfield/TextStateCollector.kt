/*
 * Adapts a plain String callback into a flow collector by passing each emitted character sequence
 * on as a String.
 */
package component.textfield

import kotlinx.coroutines.flow.FlowCollector

internal class TextStateCollector(
    private val onTextChange: (String) -> Unit
) : FlowCollector<CharSequence> {

    override suspend fun emit(value: CharSequence) {
        val newText = value.toString()
        onTextChange(newText)
    }
}
