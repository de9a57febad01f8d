package app.uievent

import androidx.annotation.DrawableRes
import app.dialog2.CommonDialogContent

/** App-wide UI requests posted on the event bus; the resumed BaseActivity shows them. */
sealed interface UiEvent {
    data class CommonDialogEvent(val commonDialogContent: CommonDialogContent) : UiEvent

    data class SnackbarEvent(val message: String, @DrawableRes val drawableId: Int? = null) : UiEvent
}
