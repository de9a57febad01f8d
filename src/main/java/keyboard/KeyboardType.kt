/*
 * Maps a two-value keyboard choice to Compose KeyboardOptions.
 */
package keyboard

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType as KeyboardTypeData

enum class KeyboardType {
    TEXT,
    NUMBER;

    /**
     * Copies KeyboardOptions.Default on each access and changes only keyboardType: TEXT gives
     * Text, and NUMBER gives Number.
     */
    val keyboardOption: KeyboardOptions
        get() = KeyboardOptions.Default.copy(
            keyboardType = if (this == TEXT) KeyboardTypeData.Text else KeyboardTypeData.Number,
        )
}
