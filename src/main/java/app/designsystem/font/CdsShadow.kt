package app.designsystem.font

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Elevation steps of the design system's shadows. */
enum class ShadowLevel(val elevation: Dp) {
    VALUE_500(6.dp),
    VALUE_800(12.dp),
}

/** Casts the shadow of [shadowLevel] around [shape]. */
fun Modifier.cdsShadow(shape: Shape, shadowLevel: ShadowLevel): Modifier =
    shadow(elevation = shadowLevel.elevation, shape = shape, clip = false)
