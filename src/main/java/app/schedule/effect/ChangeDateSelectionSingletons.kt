/*
 * Creates two composable lambdas once, as fields of a singleton object, and hands them out through
 * internal getters. Each call returns the same stored instance rather than building a new lambda.
 */
package app.schedule.effect

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.R
import app.ui.layout.BottomSheetScope

object ChangeDateSelectionSingletons {
    
    /**
     * Draws a 48dp image inside a bottom sheet scope. The null content description marks the image
     * as decorative for accessibility.
     */
    private val lambda1: @Composable BottomSheetScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.profile_managerafter),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
    }
    
    internal fun getLambda1(): @Composable BottomSheetScope.() -> Unit = lambda1

    // Preview content: default state with every callback doing nothing
    private val lambda2: @Composable (() -> Unit) = {
        ChangeOneRoomRegularDateSelectionContent(
            ChangeOneRoomRegularUiState(buttonTopLabel = 120, showEmptyReason = true),
            {},
            {},
            {},
            {},
            { _ -> },
            {},
            {}
        )
    }
    
    /**
     * The fifth callback takes one argument, which the preview ignores.
     */
    internal fun getLambda2(): @Composable (() -> Unit) = lambda2
}
