package app.theme2

import androidx.compose.runtime.staticCompositionLocalOf

/** What a field calls to drop the screen's focus (the screen provides it; by default nothing). */
val LocalClearFocusHandle = staticCompositionLocalOf<() -> Unit> { {} }
