/*
 * Shows the office contract termination screen: it collects the view model's state, renders it
 * through a stateless content tree, and turns taps into view model actions. The user picks a
 * reason, and optionally types one. The button sends CheckExpiration. The view model answers with
 * a ShowConfirmDialog effect, whose positive button sends RequestExpiration. A DoExpirationSuccess
 * effect then posts refresh and message events on AppEventBus and ends the host activity. The
 * content composables only read the state and call back, so every change goes through the view
 * model.
 */
package office.expiration

import app.util.findActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.compose.noRippleClickable
import app.dialog2.MessageDialog
import app.event.AppEventBus
import app.resources.ColorResources
import app.res2.StringResources
import app.schedule2.ManagerEvent
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import component.text.HighlightText
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonState
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.office.OfficeExpirationTextModel
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import textfield.CDSTextArea
import textfield.CDSTextAreaState

@Composable
fun OfficeExpirationScreen(
    viewModel: OfficeExpirationViewModel
) {
    // The collection is lifecycle-aware, and reading uiState.value below is what makes the screen
    // recompose on each new state.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val ctx = LocalContext.current

    // Effects are one-off events kept apart from state, so a dialog or finish is not replayed by a
    // recomposition.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is ExpirationEffect.ShowConfirmDialog -> {
                // The positive button sends RequestExpiration and then dismisses. The negative
                // button only dismisses, so declining after CheckExpiration leaves no request
                // sent.
                MessageDialog(ctx)
                    .show {
                        title(text = event.title)
                        description(text = event.message)
                        positiveButton(
                            StringResources.txt_expiration,
                            colorId = ColorResources.rd_main,
                            onClick = {
                                viewModel.submitViewModelAction(ExpirationAction.RequestExpiration)
                                dismiss()
                            }
                        )
                        negativeButton(StringResources.common_no, onClick = { dismiss() })
                    }
            }

            ExpirationEffect.DoExpirationSuccess -> {
                // The message is posted through the view's handler 100 ms later, after the refresh
                // events and finish below have already run in this pass. ctx is captured for the
                // later getString call.
                view.postDelayed({
                    AppEventBus.post(ManagerEvent.MessageEvent(ctx.getString(StringResources.txt_terminated_next_schedule)))
                }, 100L)
                // These two bus events are for listeners elsewhere that reload their schedule and
                // list data.
                AppEventBus.post(RefreshScheduleEvent)
                AppEventBus.post(RefreshListEvent)
                // If findActivity returns null, no result is set and nothing finishes, though the
                // events above are still posted.
                ctx.findActivity()?.apply {
                    // The result code 200 is handed to whoever started this activity, before
                    // finish.
                    setResult(200)
                    finish()
                }
            }
        }
    }

    // Keyed on Unit, so the screen view is logged once each time this enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsManager.addEvent("사무실_계약해지화면")
    }

    // The button click logs first and then asks the view model to check. The scroll modifier comes
    // before the navigation bar and IME padding, so the padded area scrolls with the content.
    OfficeExpirationContent(
        state = uiState.value,
        onReasonClicked = {
            viewModel.submitViewModelAction(ExpirationAction.SelectExpirationOption(it))
        },
        onButtonClicked = {
            AnalyticsManager.addEvent("사무실_계약해지버튼_클릭")
            viewModel.submitViewModelAction(ExpirationAction.CheckExpiration)
        },
        onEtcChanged = { viewModel.submitViewModelAction(ExpirationAction.UpdateEtcReason(it)) },
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .imePadding()
    )
}

/**
 * Stateless: every value comes from state and every interaction leaves through the three
 * callbacks. This lets it be previewed or tested without a view model.
 */
@Composable
fun OfficeExpirationContent(
    state: OfficeExpirationState,
    onReasonClicked: (OfficeExpirationOption) -> Unit,
    onButtonClicked: () -> Unit,
    onEtcChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(state.title),
        )

        Spacer(modifier = Modifier.height(12.dp))

        DescriptionContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            model = state.description
        )

        // With an empty contractInfo list, both the 24 dp spacer and the info box are skipped
        // rather than drawn as an empty box.
        if (state.contractInfo.isNotEmpty()) {
            Spacer(Modifier.height(24.dp))

            ContractInfoContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                contractInfo = state.contractInfo
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL
            )
        )

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.reason_expiration),
                titleType = TitleSize.MEDIUM,
                titleSubIconImage = null
            )
        )

        Text(
            text = stringResource(StringResources.desc_reason_expiration),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label2_R
        )

        Spacer(Modifier.height(24.dp))

        ReasonOptionsContent(
            modifier = Modifier.fillMaxWidth(),
            options = state.options,
            showEtcTextField = state.showEtcTextField,
            etcReason = state.etcReason,
            maxReasonLength = state.maxReasonLength,
            onEtcChanged = onEtcChanged,
            onReasonClicked = onReasonClicked,
        )

        // The weight spacer takes any spare height in the column, which pushes the button toward
        // the bottom when content is short.
        Spacer(modifier = Modifier.weight(1f))

        Spacer(Modifier.height(20.dp))

        // 계약 해지 버튼
        PrinovoButton(
            size = ButtonSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            text = state.buttonText.orEmpty(),
            enabled = state.buttonEnabled,
            style = ButtonStyle.WARNING,
            onClick = onButtonClicked
        )

    }
}

/**
 * Draws one HighlightText per model, in list order, stacked with 4 dp gaps inside a rounded
 * secondary-surface box.
 */
@Composable
private fun ContractInfoContent(
    modifier: Modifier = Modifier,
    contractInfo: ImmutableList<OfficeExpirationTextModel>
) {
    Column(
        modifier = modifier
            .background(
                color = AppTheme.color.surfaceSecondary,
                RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (model in contractInfo) {
            HighlightText(text = model.text, model.highlightText)
        }
    }
}

/**
 * Passes the model's text and highlight part to HighlightText in the accent-subdued color, using
 * the caller's modifier for width and padding.
 */
@Composable
private fun DescriptionContent(
    modifier: Modifier = Modifier,
    model: OfficeExpirationTextModel
) {
    HighlightText(
        modifier = modifier,
        text = model.text,
        highlight = model.highlightText,
        color = AppTheme.color.textAccentSubdued,
    )
}

@Composable
private fun ReasonOptionsContent(
    modifier: Modifier = Modifier,
    options: ImmutableList<OfficeExpirationOption>,
    showEtcTextField: Boolean,
    etcReason: TextFieldState,
    maxReasonLength: Int,
    onEtcChanged: (String) -> Unit,
    onReasonClicked: (OfficeExpirationOption) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each option is keyed by its text, so a row's composition identity follows its text
        // rather than its position in the list.
        options.forEach { reason ->
            key(reason.text) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            // Tapping anywhere on the row and tapping the radio button both send
                            // the same option. Selection itself is decided by the view model and
                            // comes back through isSelected.
                            onReasonClicked(reason)
                        }
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = reason.text, modifier = Modifier.weight(1f),
                        style = AppTheme.font.Label1_R
                    )

                    Spacer(Modifier.width(20.dp))
                    CDSRadioButton(
                        state = CDSRadioButtonState(isSelected = reason.isSelected),
                        onClick = { onReasonClicked(reason) }
                    )
                }
            }
        }

        // The free-text area exists only while the state says so. Hiding it disposes its focus
        // requester and effect.
        if (showEtcTextField) {
            // Remembered inside this branch, so a fresh requester is made each time the text area
            // reappears.
            val focusRequester = remember { FocusRequester() }

            Spacer(Modifier.height(8.dp))

            // etcReason is a TextFieldState owned outside this composable, and edits are also
            // forwarded through onEtcChanged as UpdateEtcReason. maxLength comes from
            // state.maxReasonLength.
            CDSTextArea(
                state = CDSTextAreaState(
                    placeholder = stringResource(StringResources.hint_etc_reason_expiration),
                    inputText = etcReason,
                    maxLength = maxReasonLength
                ),
                onTextChanged = onEtcChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(horizontal = 24.dp)
            )

            // Runs once each time the text area enters composition, so choosing the option that
            // shows it moves focus into the field.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}
