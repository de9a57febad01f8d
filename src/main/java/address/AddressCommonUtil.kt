package address

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

/** Focus handling the address form sections share. */
object AddressCommonUtil {
    /**
     * Once a field asked for focus has stopped moving (its section done expanding), scrolls it into
     * view, focuses it and reports the request as handled.
     */
    suspend fun requestFocusOnScrollComplete(
        requestFocus: Boolean,
        isScrolling: Boolean,
        focusRequester: FocusRequester,
        bringIntoViewRequester: BringIntoViewRequester,
        focusClear: () -> Unit,
    ) {
        if (!requestFocus || isScrolling) return
        bringIntoViewRequester.bringIntoView()
        focusRequester.requestFocus()
        focusClear()
    }
}
