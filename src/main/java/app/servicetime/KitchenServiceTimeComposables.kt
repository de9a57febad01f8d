/*
 * Builds the body of the service-time explanation sheet. It shows a small section title with the
 * service-time icon and a secondary-colored description padded in on both sides, followed by
 * bottom space. ExplainTitleContent lays this out, and ExplainThemeContent wraps it in
 * PrinoVoTheme. The two lambda properties hold these composables as values: explainThemeLambda is
 * what the dialog hands to its ComposeView, and explainTitleLambda is what the theme receives as
 * content. The Column fills the width and stacks its children from the top-left.
 */
package app.servicetime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme

/**
 * Compose content of the kitchen service time explain dialog.
 */
object KitchenServiceTimeComposables {
    /** Explain dialog content. */
    @Composable
    fun ExplainTitleContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CDSSectionTitle(
                modifier = Modifier.fillMaxWidth(),
                state =
                    CDSSectionTitleState(
                        titleType = TitleSize.SMALL,
                        leftIconImage = DrawableRes.ic_servicetime_s24,
                        titleText = stringResource(StringResources.title_service_time),
                    ),
            )
            // The small gap keeps the description close to its title. The larger spacer at the end
            // leaves room at the bottom of the sheet.
            Spacer(Modifier.height(6.dp))
            Text(
                modifier = Modifier.fillMaxWidth().padding(start = 56.dp, end = 24.dp),
                text = stringResource(StringResources.desc_time_explain_kitchen),
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.Label1_R,
            )
            Spacer(Modifier.height(40.dp))
        }
    }

    /**
     * The lambda is created once, when the object is initialized, and the same instance is reused
     * on every use.
     */
    val explainTitleLambda: @Composable () -> Unit = { ExplainTitleContent() }

    /** Explain dialog theme content. */
    @Composable
    fun ExplainThemeContent() {
        // The dialog's ComposeView is given only this lambda, so the title content renders inside
        // PrinoVoTheme.
        PrinoVoTheme(
            content = explainTitleLambda,
        )
    }

    val explainThemeLambda: @Composable () -> Unit = { ExplainThemeContent() }
}
