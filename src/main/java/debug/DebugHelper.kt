package debug

import androidx.compose.runtime.Composable

/**
 * The debug tools an app plugs into its activities (BaseActivity.debugHelper); the app's own
 * helper adds its menu content.
 */
abstract class DebugHelper {
    @Composable
    abstract fun DebugHelperMenuContent(onDismiss: () -> Unit)
}
