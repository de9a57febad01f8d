/*
 * Holds one composable lambda that draws CategoryIcon at a 48 dp outer and image size with 16 dp
 * corners on a red background.
 */
package reservation.intro

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CategoryIconLambdas {
    val categoryIconLambda: @Composable () -> Unit = {
        CategoryIcon(
            outerSize = 48.dp,
            imageSize = 48.dp,
            cornerRadius = 16.dp,
            modifier = Modifier.background(Color.Red),
        )
    }
}
