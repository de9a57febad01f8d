/*
 * Holds fixed composable lambdas that call TextTable with the same two strings and full width.
 * They differ in a boolean argument and an optional trailing icon, and there is also an empty
 * TextTableScope block.
 */
package app.ui.texttable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.keyboard.DrawableIds
import scope.TextTableScope

internal object ComposableSingletons {
    /**
     * Empty content block with a TextTableScope receiver, so it emits nothing.
     */
    internal val `lambda-1`: @Composable TextTableScope.() -> Unit = {}
    internal val `lambda-2`: @Composable () -> Unit = {
        TextTable(
            "이름",
            "펭수",
            true,
            Modifier.fillMaxWidth()
        )
    }
    /**
     * Same call as lambda-2, except that the third argument is false.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        TextTable(
            "이름",
            "펭수",
            false,
            Modifier.fillMaxWidth()
        )
    }
    /**
     * The null contentDescription marks the icon as decorative for accessibility. Because it is
     * declared above lambda-5, it is already set when lambda-5 passes it as trailIcon.
     */
    internal val `lambda-4`: @Composable TextTableScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.ic_delete_fill_s16),
            contentDescription = null
        )
    }
    internal val `lambda-5`: @Composable () -> Unit = {
        TextTable(
            "이름",
            "펭수",
            true,
            Modifier.fillMaxWidth(),
            trailIcon = `lambda-4`
        )
    }
}
