/*
 * Builds a 24-by-24 filled black cross as a Compose ImageVector on the first read of
 * Icons.Filled.Close, then keeps it in a private top-level variable so that later reads return the
 * same instance.
 */
package ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

public val Icons.Filled.Close: ImageVector
    get() {
        // Reuses the vector from an earlier read; the !! is required because a top-level var is
        // not smart-cast after the null check.
        if (closeIcon != null) {
            return closeIcon!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = Dp(24f),
            defaultHeight = Dp(24f),
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        )
        val pathBuilder = PathBuilder()
        pathBuilder.apply {
            // Traces the outline of an X whose arms meet at the centre (12, 12); close() joins the
            // last point back to (19, 6.41).
            moveTo(x = 19f, y = 6.41f)
            lineTo(x = 17.59f, y = 5f)
            lineTo(x = 12f, y = 10.59f)
            lineTo(x = 6.41f, y = 5f)
            lineTo(x = 5f, y = 6.41f)
            lineTo(x = 10.59f, y = 12f)
            lineTo(x = 5f, y = 17.59f)
            lineTo(x = 6.41f, y = 19f)
            lineTo(x = 12f, y = 13.41f)
            lineTo(x = 17.59f, y = 19f)
            lineTo(x = 19f, y = 17.59f)
            lineTo(x = 13.41f, y = 12f)
            close()
        }
        // Adds the single filled path with no stroke, builds the vector and stores it, so the
        // check above returns early next time.
        closeIcon = builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        ).build()
        return closeIcon!!
    }

private var closeIcon: ImageVector? = null
