package designsystem.bottomactionview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.AppTheme

/** A bottom action view's background and the strip drawn above it. */
enum class ContainerType(val containerBgColor: Color) {
    PRIMARY_GRADIENT(AppTheme.color.surfacePrimary),
    SECONDARY_GRADIENT(AppTheme.color.surfaceSecondary),
    PRIMARY_DIVIDER(AppTheme.color.surfacePrimary),
    CLEAR(AppTheme.color.surfaceClear);

    /** The strip above the container: a fade into its colour, a divider line, or empty space. */
    @Composable
    fun getTopAreaComposable(height: Int) {
        when (this) {
            PRIMARY_GRADIENT, SECONDARY_GRADIENT ->
                GradientTopArea(startColor = containerBgColor.copy(alpha = 0f), endColor = containerBgColor, height = height)
            PRIMARY_DIVIDER -> DividerTopArea(color = containerBgColor, height = height)
            CLEAR -> ClearTopArea(height = height)
        }
    }
}
