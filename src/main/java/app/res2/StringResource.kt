package app.res2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The string of a resource id in a composable, under the parameter name its callers use.
 */
@Composable
@ReadOnlyComposable
fun stringResource(res: Int): String = androidx.compose.ui.res.stringResource(res)
