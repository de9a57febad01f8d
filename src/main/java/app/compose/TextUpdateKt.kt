/*
 * Replaces the field's text only when it differs and puts the cursor at the end; null becomes
 * empty.
 */
package app.compose

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

fun TextFieldState.update(text: String?) =
    if (this.text.contentEquals(text)) this
    else this@update.also {
        setTextAndPlaceCursorAtEnd(text.orEmpty())
    }
