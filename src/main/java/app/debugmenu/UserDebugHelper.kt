package app.debugmenu

import debug.DebugHelper
import androidx.compose.runtime.Composable

class UserDebugHelper : DebugHelper() {
    @Composable
    override fun DebugHelperMenuContent(onDismiss: () -> Unit) {
        // No extra debug menu content for this app.
    }
}
