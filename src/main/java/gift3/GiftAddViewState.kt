/*
 * Gift-code screen state, where errorText is null while no error is shown.
 */
package gift3

import androidx.compose.foundation.text.input.TextFieldState

data class GiftAddViewState(
    val code: TextFieldState = TextFieldState(),
    val errorText: String? = null
)
