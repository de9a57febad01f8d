/*
 * Bundles a code text field, remaining seconds, an optional error and a button flag.
 */
package app.ci

import androidx.compose.foundation.text.input.TextFieldState

data class CiCodeInputState(
    val code: TextFieldState = TextFieldState(),
    val remainTimeSeconds: Int = 0,
    val codeErrorMessage: String? = null,
    val buttonEnabled: Boolean = false
)
