/*
 * Shows a scrollable confirm sheet with an address's house detail and entrance text and two
 * buttons, and passes the user's choice back through onResult. Button taps are sent to the view
 * model as AddressPageEvent actions. The view model answers with a DialogAction.ExitWithResult
 * view event, and this screen forwards that event's ConfirmAction to the caller.
 * AddressInfoChangeConfirmContent is stateless: it takes a plain AddressCheckConfirmState and two
 * callbacks, so it can be used without the view model. The screen re-reads state on every change,
 * so the text updates once the address has loaded.
 */
package addresscheck

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.buttongroup.ButtonGroupState
import app.button.buttongroup.CDSVerticalButtonGroup
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.SectionCardType
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import kr.co.prinovo.common.base.collectViewEvent
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

@Composable
fun AddressInfoChangeConfirmScreen(
    viewModel: AddressCheckConfirmViewModel,
    onResult: (ConfirmAction) -> Unit
) {
    // Collection is lifecycle-aware: state flow values are only gathered while the lifecycle is at
    // least STARTED. Reading the value later, during composition, makes this composable recompose
    // when homeInfo is replaced.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Only ExitWithResult is handled. Its ConfirmAction, SKIP from the bottom button or MODIFY
    // from the top one, is passed to onResult unchanged, so closing or navigating is left to the
    // caller.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is DialogAction.ExitWithResult -> {
                onResult(event.action)
            }
        }
    }

    // The callbacks submit actions instead of acting directly. Analytics logging and the exit
    // event both happen in the view model's reduceState, so each tap is tracked before the result
    // reaches onResult.
    AddressInfoChangeConfirmContent(
        state = state.getAddressCheckState,
        modifyButtonClicked = { viewModel.submitViewModelAction(AddressPageEvent.ModifyButtonClicked) },
        skipButtonClicked = { viewModel.submitViewModelAction(AddressPageEvent.SkipButtonClicked) },
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun AddressInfoChangeConfirmContent(
    state: AddressCheckConfirmState,
    modifyButtonClicked: () -> Unit,
    skipButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole column scrolls, including the bottom action view placed at its end. The buttons
    // therefore move with the content rather than being pinned, and long text pushes them further
    // down.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringResources.title_address_info_change_confirm),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.font.HD5_B
        )

        Text(
            text = stringResource(id = StringResources.desc_address_info_change_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = AppTheme.color.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.font.B1_R
        )

        Spacer(modifier = Modifier.height(24.dp))

        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(StringResources.title_house_detail),
                titleType = TitleSize.SMALL
            )
        )

        // The horizontal 24dp padding is added on top of the vertical padding. Before the address
        // loads, this text comes from the default HomeInfo held in the initial state.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 16.dp)
                .padding(horizontal = 24.dp),
            text = state.homeInfo.getHouseDetailAnnotatedString(),
            style = AppTheme.font.B1_R
        )

        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.LINE,
                pageMarginType = PageMarginType.PAGE
            )
        )

        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(StringResources.title_entrance),
                titleType = TitleSize.SMALL
            )
        )

        // Unlike the house detail text above, the entrance text is capped at two lines and cut
        // with an ellipsis, so a long entrance description cannot grow the sheet without bound.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 16.dp)
                .padding(horizontal = 24.dp),
            text = state.homeInfo.getAddressEntranceAnnotatedString(),
            style = AppTheme.font.Label1_R,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The top button's update label leads to modifyButtonClicked and so to
        // ConfirmAction.MODIFY. The bottom button's not-changed label leads to skipButtonClicked
        // and so to ConfirmAction.SKIP. Both buttons share the same type and colour variants, so
        // only their labels tell them apart.
        CDSBottomActionView(
            CDSBottomActionViewState(
                contentArea = {
                    CDSVerticalButtonGroup(
                        state = ButtonGroupState(
                            topButton = ButtonState(
                                labelText = stringResource(id = StringResources.title_update),
                                buttonType = ButtonType.FixedLgRect,
                                normalColor = ButtonVariant.Secondary,
                                selectedColor = ButtonVariant.Tertiary
                            ),
                            bottomButton = ButtonState(
                                labelText = stringResource(StringResources.title_not_changed),
                                buttonType = ButtonType.FixedLgRect,
                                normalColor = ButtonVariant.Secondary,
                                selectedColor = ButtonVariant.Tertiary
                            )
                        ),
                        onClickTopButton = modifyButtonClicked,
                        onClickBottomButton = skipButtonClicked
                    )
                },
                containerType = ContainerType.PRIMARY_GRADIENT
            )
        )
    }
}

/**
 * A private property that only unwraps State.value. Reading it inside the composable is what
 * subscribes the composition to state changes.
 */
private val State<AddressCheckConfirmState>.getAddressCheckState: AddressCheckConfirmState
    get() = this.value
