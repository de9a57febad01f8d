package guide

import androidx.compose.foundation.text.input.TextFieldState

/** The editable text of a guide or memo field: the screens create it empty (`GuideText()`) and read `.text`. */
typealias GuideText = TextFieldState
