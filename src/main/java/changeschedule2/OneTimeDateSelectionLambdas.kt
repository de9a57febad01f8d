/*
 * Holds composable lambdas as singletons: a 48dp profile image with no content description, and a
 * sample rendering of the date-selection content.
 */
package changeschedule2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes

object `ComposableSingletons$ChangeOneRoomOneTimeDateSelectionScreenKt` {
    /**
     * Has a ColumnScope receiver, so it can only be invoked inside a column.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(DrawableRes.profile_managerafter),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
    }

    /**
     * Builds the content with a title, isMatched true and a non-null buttonTopLabel, leaving the
     * other fields at their defaults; all five callbacks are empty, so interaction has no effect.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ChangeOneRoomOneTimeDateSelectionContent(
            ChangeOneRoomOneTimeDateSelectionState(
                title = "4.21(\ubaa9) \ud558\ub8e8\ub9cc \uc77c\uc815\uc744 \ubcc0\uacbd\ud569\ub2c8\ub2e4.",
                isMatched = true,
                buttonTopLabel = buildAnnotatedString {
                    append("dawdawdwad")
                },
            ),
            {},
            {},
            {},
            {},
            {},
        )
    }
}
