/*
 * Renders the form for changing an office reservation from a ReservationUiState: a title, a date
 * picker row, a time picker row and a submit button. The screen composable collects the view
 * model's state flow and draws the form only for ReservationUiState; it draws nothing for any
 * other state. Each tap is passed up through onEvent as a ChangeScheduleDestination, and this file
 * neither holds nor changes state.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.change

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.component.button.PrinovoButton
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import reservation.component.DateSelectionContent

@Composable
fun OfficeChangeScheduleContent(
    officeChangeScheduleUiState: OfficeChangeUiState.ReservationUiState,
    modifier: Modifier = Modifier,
    onEvent: (ChangeScheduleDestination) -> Unit = {},
) {
    // SpaceBetween keeps the title and pickers at the top and pushes the button to the bottom, but
    // only when the caller's modifier gives this column a height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = officeChangeScheduleUiState.officeTitle,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .padding(horizontal = 24.dp),
                style = AppTheme.font.HD4_B,
            )

            // The subtitle is null until a date is chosen, because officeChangeDate defaults to
            // null.
            DateSelectionContent(
                title = stringResource(id = StringResources.date_to_visit),
                enabled = true,
                subtitle = officeChangeScheduleUiState.officeChangeDate?.run { getSelectedDateString() },
                onButtonClick = { onEvent(ChangeScheduleDestination.SelectDate) },
            )

            DateSelectionContent(
                title = stringResource(id = StringResources.txt_visit_time),
                enabled = true,
                subtitle = officeChangeScheduleUiState.officeChangeTime?.run {
                    // The time text also depends on workTime from the same state.
                    getSelectedTimeString(officeChangeScheduleUiState.workTime)
                },
                onButtonClick = { onEvent(ChangeScheduleDestination.SelectTime) },
            )
        }

        // The button is always clickable, so the Submit handler must deal with a missing date or
        // time.
        PrinovoButton(
            size = ButtonSize.LARGE,
            text = officeChangeScheduleUiState.officeButtonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
                .padding(horizontal = 24.dp),
            onClick = { onEvent(ChangeScheduleDestination.Submit) },
        )
    }
}

@Composable
fun OfficeChangeScheduleScreen(
    viewModel: OfficeChangeViewModel,
    modifier: Modifier = Modifier,
    onEvent: (ChangeScheduleDestination) -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, so the form shows the last state it
    // received.
    val officeChangeScheduleUiState by viewModel.officeChangeScheduleUiState.collectAsStateWithLifecycle()

    // The local val is needed because a delegated property cannot be smart-cast.
    when (val uiState = officeChangeScheduleUiState) {
        is OfficeChangeUiState.ReservationUiState -> {
            OfficeChangeScheduleContent(
                officeChangeScheduleUiState = uiState,
                modifier = modifier.navigationBarsPadding(),
                onEvent = onEvent,
            )
        }

        else -> Unit
    }
}
