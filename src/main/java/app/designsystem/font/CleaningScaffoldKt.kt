package app.designsystem.font

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppTheme

/**
 * The screens' scaffold: top bar, snackbar host and content on the primary surface. It adds no
 * window insets of its own; the screens pad for the system bars themselves.
 */
@Composable
fun CleaningScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        snackbarHost = snackbarHost,
        containerColor = AppTheme.color.surfacePrimary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = content,
    )
}
