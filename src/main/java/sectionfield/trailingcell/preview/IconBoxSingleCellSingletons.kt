/*
 * Keeps composable lambdas as fields of one object, so each is built once and the same instance is
 * passed on every use. `lambda-7` and `lambda-10` each draw a full-width IconBoxSingleCell titled
 * "test". Each fills its title slot with a Label1_R text and its bottom slot with two
 * IconBoxBottomDescription calls followed by a spacer. The two cells differ only in isRequired and
 * in the text of the first description.
 */
package sectionfield.trailingcell.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

// IconBoxSingleCell 에서 쓰는 Composable 람다 캐시
internal object IconBoxSingleCellSingletons {

    /**
     * Empty RowScope slot, so drawing it adds nothing to the row; `lambda-3` is the same.
     */
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {

    }

    /**
     * Empty ColumnScope slot, like `lambda-4`.
     */
    internal val `lambda-2`: @Composable (ColumnScope.() -> Unit) = {

    }

    internal val `lambda-3`: @Composable (RowScope.() -> Unit) = {

    }

    internal val `lambda-4`: @Composable (ColumnScope.() -> Unit) = {

    }

    internal val `lambda-5`: @Composable (RowScope.() -> Unit) = {
        Text("test", style = AppTheme.font.Label1_R)
    }

    /**
     * Only the second description passes bottomText, and the 20.dp spacer adds room under the last
     * description in the column.
     */
    internal val `lambda-6`: @Composable (ColumnScope.() -> Unit) = {
        IconBoxSingleCellDefault.IconBoxBottomDescription("여기는 유의사항이 적힙니다. 필수값이 아니라서 사라질 수도 있는 자리입니다.")
        IconBoxSingleCellDefault.IconBoxBottomDescription(
            "다 돌린 빨래는 베란다 건조대에 말려주시고 다돌린 빨래는 베란다 건조대에 말려주시고 말이 많으...",
            bottomText = "세탁물  위치",
        )

        Spacer(Modifier.height(20.dp))
    }

    /**
     * Passes the `lambda-5` and `lambda-6` fields rather than inline lambdas, so the cell gets the
     * same slot instances on each recomposition.
     */
    internal val `lambda-7`: @Composable (() -> Unit) = {
        IconBoxSingleCell(
            title = "test",
            startIconId = "",
            modifier = Modifier.fillMaxWidth(),
            iconBoxTitle = `lambda-5`,
            iconBoxBottom = `lambda-6`,
            isRequired = false
        )
    }

    internal val `lambda-8`: @Composable (RowScope.() -> Unit) = {
        Text("test", style = AppTheme.font.Label1_R)
    }

    /**
     * Same as `lambda-6` except for a longer first description.
     */
    internal val `lambda-9`: @Composable (ColumnScope.() -> Unit) = {
        IconBoxSingleCellDefault.IconBoxBottomDescription("여기는 유의사항이 적힙니다. ffffffffffffffffff필수값이ffffffffffffffffff필수값이 아니라서 사라질 수도 있는 자리입니다.")
        IconBoxSingleCellDefault.IconBoxBottomDescription(
            "다 돌린 빨래는 베란다 건조대에 말려주시고 다돌린 빨래는 베란다 건조대에 말려주시고 말이 많으...",
            bottomText = "세탁물  위치",
        )

        Spacer(Modifier.height(20.dp))
    }

    /**
     * Counterpart of `lambda-7` with isRequired set to true, drawn with `lambda-8` and `lambda-9`.
     */
    internal val `lambda-10`: @Composable (() -> Unit) = {
        IconBoxSingleCell(
            title = "test",
            startIconId = "",
            modifier = Modifier.fillMaxWidth(),
            iconBoxTitle = `lambda-8`,
            iconBoxBottom = `lambda-9`,
            isRequired = true
        )
    }
}
