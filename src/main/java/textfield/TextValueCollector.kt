/*
 * Adapts a flow of nullable text into a String callback, converting each value and skipping nulls.
 */
package textfield

import kotlinx.coroutines.flow.FlowCollector

internal class TextValueCollector(
    private val onTextChanged: (String) -> Unit,
) : FlowCollector<CharSequence?> {

    override suspend fun emit(value: CharSequence?) {
        val eValue = value?.toString() ?: return

        onTextChanged(eValue)
    }
}
