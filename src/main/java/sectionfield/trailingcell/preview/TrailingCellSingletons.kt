/*
 * Keeps composable lambdas for TrailingCell as object fields so each is built once. `lambda-2`
 * gives the cell a trailing icon id, while `lambda-4` instead passes `lambda-3`, a row slot
 * holding a checked ToggleSwitch, as trailingCell.
 */
package sectionfield.trailingcell.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.DrawableIds
import component.selection.ToggleSwitch

// TrailingCell 에서 쓰는 Composable 람다 캐시
internal object TrailingCellSingletons {


    /**
     * Empty RowScope slot that draws nothing.
     */
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {

    }


    internal val `lambda-2`: @Composable (() -> Unit) = {
        TrailingCell(
            title = "test!",
            modifier = Modifier.fillMaxWidth(),
            trailingIconId = DrawableIds.checkbox_disabled_selected_bu_s28,
        )
    }

    internal val `lambda-3`: @Composable (RowScope.() -> Unit) = {
        ToggleSwitch(checked = true)
    }

    /**
     * Sets trailingCell and leaves trailingIconId out, unlike `lambda-2`.
     */
    internal val `lambda-4`: @Composable (() -> Unit) = {
        TrailingCell(
            title = "test!",
            modifier = Modifier.fillMaxWidth(),
            trailingCell = `lambda-3`
        )
    }
}
