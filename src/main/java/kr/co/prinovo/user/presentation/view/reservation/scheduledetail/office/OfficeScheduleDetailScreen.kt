/*
 * Shows the details of an office reservation's schedule from a view model's state stream. The
 * screen collects that state in a lifecycle-aware way and passes it to the content only once it is
 * Success. The content shows contract and purchase sections and then a footer button. User actions
 * travel up through one onEvent callback, and the caller handles them.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.reservation.OfficeContractType

/**
 * Stateless layout that can be used on its own, for example in previews. Given a non-Success
 * state, it draws only the footer.
 */
@Composable
fun OfficeScheduleDetailContent(
    uiState: OfficeDetailState,
    modifier: Modifier = Modifier,
    onEvent: (OfficePurchaseInfoAction) -> Unit = {},
){
    Column (modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        // This check also smart-casts uiState, so the child sections can read the success-only
        // fields such as officeContractType.
        if (uiState is OfficeDetailState.Success)
        {
            // Only MULTI contracts get the extra contract-info section. Every other type goes
            // straight to the purchase info.
            if (uiState.officeContractType == OfficeContractType.MULTI)
            {
                OfficeContractInfoContent(uiState)
            }
            // The 100dp bottom padding keeps space between the purchase info and the footer.
            OfficePurchaseInfoContent(uiState,
                modifier = Modifier.padding(bottom = 100.dp),
                onClick = onEvent)
        }

        Column(modifier = Modifier.fillMaxWidth().background(color = AppTheme.color.surfaceDivider),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            Spacer(Modifier.height(32.dp))
            // A click sends OnDismissPurchaseInfo through onEvent.
            CDSWrapButton(onClick = {
                onEvent(OfficePurchaseInfoAction.OnDismissPurchaseInfo)
            },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                state = ButtonState(
                    buttonType = ButtonType.WrapSmRound,
                    normalColor = ButtonVariant.Inverse,
                    selectedColor = ButtonVariant.Primary,
                    labelText = stringResource(StringResources.txt_question),
                    leftIconRes = DrawableRes.ic_chatfill_s16,
                ))
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
fun OfficeScheduleDetailScreen(viewModel:OfficeScheduleDetailViewModel,
                               modifier: Modifier = Modifier,
                               onEvent: (OfficePurchaseInfoAction) -> Unit = {})
{

    // Collection stops while the lifecycle is below STARTED. Until the first emission arrives, the
    // value is Initial.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = OfficeDetailState.Initial
    )
    // Initial, loading or any other non-Success state renders nothing, not even the footer.
    if (uiStateHolder.value is OfficeDetailState.Success)
    {
        OfficeScheduleDetailContent(uiStateHolder.value,modifier, onEvent = onEvent)
    }

}
