/*
 * Renders a scrollable intro page where the user picks a service period and, when present, reads a
 * description card, a list of service rows and a closing prompt with a button.
 * OfficePeriodIntroScreen collects state and one-shot events from OfficeIntroViewModel and passes
 * OfficePeriodIntroContent plain callbacks, each of which submits an OfficeIntroAction. The
 * resulting events come back through viewEvent to open a web page, call onMoveNext or process push
 * data. OfficePeriodIntroContent draws only from OfficePeriodIntroState and its callbacks, and
 * OfficeIntroServiceType draws one row per service entry.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.compose.noRippleClickable
import app.res2.StringResources
import app.theme2.AppTheme
import app.button.CDSWrapButton
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.SectionCardType
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.reservation.intro.ServiceType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import app.feature.office.OfficePeriodIntroState
import reservation.component.ReservationPeriodItem

/**
 * Stateful entry point that binds the view model to the stateless content; navigation onward is
 * left to the caller through onMoveNext.
 */
@Composable
fun OfficePeriodIntroScreen(
    viewModel: OfficeIntroViewModel,
    onMoveNext: ((hasAddress: Boolean) -> Unit)? = null
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state, and each new value triggers recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    viewModel.viewEvent.collectViewEvent {
        // The when covers the three OfficePeriodIntroAction cases; if onMoveNext is null, a
        // MoveNext event is dropped through the safe call and nothing happens.
        when (it) {
            is OfficePeriodIntroAction.ShowCleaningScopeUrl -> context.startActivity(
                UserCommonWebViewActivity.newIntent(context = context, url = it.url)
            )

            is OfficePeriodIntroAction.MoveNext -> onMoveNext?.invoke(it.hasAddress)

            is OfficePeriodIntroAction.HandlePushData -> it.pushData.process(context)
        }
    }
    // Each UI callback maps to exactly one OfficeIntroAction, so the content never reaches the
    // view model directly and can be rendered from a state object alone.
    OfficePeriodIntroContent(
        state = state,
        onSelectCallType = {
            viewModel.submitViewModelAction(
                OfficeIntroAction.SelectOption(it)
            )
        },
        onDescriptionPushData = {
            viewModel.submitViewModelAction(
                OfficeIntroAction.ClickInquiries(it)
            )
        },
        onWrapButtonClick = {
            viewModel.submitViewModelAction(
                OfficeIntroAction.CleaningScopeMenuClicked
            )
        }
    )
}

/**
 * All callbacks default to no-ops, so callers can pass only the ones they need.
 */
@Composable
fun OfficePeriodIntroContent(
    state: OfficePeriodIntroState,
    modifier: Modifier = Modifier,
    onSelectCallType: (CallType) -> Unit = {},
    onDescriptionPushData: (PushData) -> Unit = {},
    onWrapButtonClick: () -> Unit = {}
) {
    // The whole page scrolls as one column, including the optional section below the divider.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = state.title
            ),
        )
        Text(
            text = state.subTitle,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            style = AppTheme.font.B2_R,
            color = AppTheme.color.textSecondary
        )
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_service_period),
                titleType = TitleSize.MEDIUM,
                containerType = SectionCardType.SECTION
            )
        )
        Spacer(modifier = Modifier.height(8.dp))

        state.servicePeriodList.forEach {
            // Rows are keyed by title, so a row keeps its composition identity if the list order
            // changes between states.
            key(it.title) {
                // A row is checked only when its period equals state.selected; if selected matches
                // no period, no row is checked. A click only reports the period upward, and the
                // check changes only when the view model emits a new selected value.
                ReservationPeriodItem(
                    label = it.title,
                    badge = it.imageBadge,
                    checked = state.selected == it.period,
                    onClick = {
                        onSelectCallType(it.period)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL
            )
        )
        // Everything from here down is drawn only when officeIntroSection is non-null; otherwise
        // the page ends after the divider.
        state.officeIntroSection?.let {
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = it.title,
                    titleType = TitleSize.MEDIUM,
                    containerType = SectionCardType.SECTION
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Modifier order matters here: the outer 24dp padding insets the rounded background
            // from the screen edges, and the inner 20dp padding, applied after the background,
            // spaces the text inside the card.
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.color.surfaceSecondary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = it.descriptionSection.title,
                    style = AppTheme.font.Label2_SB,
                    color = AppTheme.color.textPrimary
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = it.descriptionSection.description,
                    style = AppTheme.font.Label2_R,
                    color = AppTheme.color.textSupport
                )
                Spacer(modifier = Modifier.height(18.dp))
                // The tap has no ripple, and when buttonPushData is null the text stays tappable
                // but does nothing.
                Text(
                    text = it.descriptionSection.buttonText,
                    modifier = Modifier.noRippleClickable {
                        // Only forwarded when the section carries push data
                        it.descriptionSection.buttonPushData?.let(onDescriptionPushData)
                    },
                    style = AppTheme.font.Label2_SB,
                    color = AppTheme.color.textAccentSubdued,
                    textDecoration = TextDecoration.Underline,
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
            ) {
                // The inner it shadows the section; each ServiceType becomes one row, with 32dp
                // between rows from spacedBy.
                it.serviceList.forEach {
                    OfficeIntroServiceType(it)
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
            // The 40dp spacer above plus this column's 48dp top padding leave 88dp between the
            // service list and the bottom text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp, bottom = 34.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = it.bottomDescription,
                    style = AppTheme.font.Label2_R,
                    color = AppTheme.color.textSupport
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The label comes from string resources rather than state; a click only reports
                // CleaningScopeMenuClicked, and any page that opens arrives later as a
                // ShowCleaningScopeUrl event.
                CDSWrapButton(
                    state = ButtonState(
                        labelText = stringResource(StringResources.label_looking_cleaning_guide),
                        buttonType = ButtonType.WrapXsRound,
                        normalColor = ButtonVariant.OutlinedSecondary,
                        selectedColor = ButtonVariant.Primary
                    ),
                    onClick = onWrapButtonClick
                )
            }
        }
    }
}


/**
 * Draws one service as text on the left and a circular remote image on the right, centred
 * vertically against each other.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfficeIntroServiceType(serviceType: ServiceType) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // weight(1f) gives the text column all the width left after the 72dp image and the 24dp
        // gap, so long descriptions wrap instead of pushing the image off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = serviceType.title,
                style = AppTheme.font.Label1_SB,
                color = AppTheme.color.textPrimary
            )
            Text(
                text = serviceType.description,
                style = AppTheme.font.Label3_R,
                color = AppTheme.color.textSupport
            )
        }
        // The image loads from iconUrl through Glide and is clipped to a 72dp circle; a null
        // contentDescription marks it as decorative, so accessibility services skip it.
        GlideImage(
            model = serviceType.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
        )
    }
}
