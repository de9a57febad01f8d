/*
 * Renders a vertically scrollable column that stacks the same weekday-selection content at six
 * fixed widths, each headed by a section title naming its width. Every instance receives an empty
 * selection, the EVERY_WEEK period, an editable period, no-op callbacks and daysWith of 1, 2, 3,
 * so width is the only input that differs. The object's invoke operator runs the stored lambda, so
 * callers can use the object like a composable function.
 */
package app.weekday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.Period
import reservation.component.WeekdaySelectionContent

/**
 * Callers write WeekdayTestComposables() inside a composition. The lambda is internal, so code
 * outside the module reaches it only through invoke.
 */
object WeekdayTestComposables {
    /**
     * verticalScroll is needed because six blocks plus spacers can be taller than the screen.
     * Without it, the lower blocks could not be scrolled into view.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title text repeats the dp width set on the block below it. When a width changes,
            // its label must be changed with it.
            CDSSectionTitle(state = CDSSectionTitleState(titleText = "320"))
            // The callbacks are no-ops and no state is held here, so taps never change what is
            // drawn. The selection always stays empty as passed.
            WeekdaySelectionContent(
                selectedDays = persistentListOf(),
                selectedPeriod = Period.EVERY_WEEK,
                isPeriodEditable = true,
                onSelectDay = {  },
                onSelectPeriod = {  },
                daysWith = persistentListOf(1, 2, 3),
                modifier = Modifier.width(320.dp)
            )

            // A 24.dp spacer comes before every block except the first, so the first title sits at
            // the top of the column.
            Spacer(modifier = Modifier.height(24.dp))
            CDSSectionTitle(state = CDSSectionTitleState(titleText = "414"))
            WeekdaySelectionContent(
                selectedDays = persistentListOf(),
                selectedPeriod = Period.EVERY_WEEK,
                isPeriodEditable = true,
                onSelectDay = {  },
                onSelectPeriod = {  },
                daysWith = persistentListOf(1, 2, 3),
                modifier = Modifier.width(414.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))
            CDSSectionTitle(state = CDSSectionTitleState(titleText = "600"))
            WeekdaySelectionContent(
                selectedDays = persistentListOf(),
                selectedPeriod = Period.EVERY_WEEK,
                isPeriodEditable = true,
                onSelectDay = {  },
                onSelectPeriod = {  },
                daysWith = persistentListOf(1, 2, 3),
                modifier = Modifier.width(600.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))
            CDSSectionTitle(state = CDSSectionTitleState(titleText = "608"))
            WeekdaySelectionContent(
                selectedDays = persistentListOf(),
                selectedPeriod = Period.EVERY_WEEK,
                isPeriodEditable = true,
                onSelectDay = {  },
                onSelectPeriod = {  },
                daysWith = persistentListOf(1, 2, 3),
                modifier = Modifier.width(608.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))
            CDSSectionTitle(state = CDSSectionTitleState(titleText = "674"))
            WeekdaySelectionContent(
                selectedDays = persistentListOf(),
                selectedPeriod = Period.EVERY_WEEK,
                isPeriodEditable = true,
                onSelectDay = {  },
                onSelectPeriod = {  },
                daysWith = persistentListOf(1, 2, 3),
                modifier = Modifier.width(674.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))
            CDSSectionTitle(state = CDSSectionTitleState(titleText = "884"))
            WeekdaySelectionContent(
                selectedDays = persistentListOf(),
                selectedPeriod = Period.EVERY_WEEK,
                isPeriodEditable = true,
                onSelectDay = {  },
                onSelectPeriod = {  },
                daysWith = persistentListOf(1, 2, 3),
                modifier = Modifier.width(884.dp)
            )
        }
    }

    /** The test screen's content, as WeekdayTestActivity calls it. */
    @Composable
    operator fun invoke() = `lambda-1`()
}
