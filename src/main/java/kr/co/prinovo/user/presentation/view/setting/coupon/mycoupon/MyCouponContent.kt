/*
 * Renders the user's coupon screen and connects it to MyCouponViewModel. MyCouponScreen collects
 * the view model's state and passes the coupon and warning lists into the stateless
 * MyCouponContent. It turns taps into MyCouponEvent actions and handles one-shot MyCouponEffect
 * values by launching activities, showing snackbars or processing push data. Results from the
 * coupon-add and identity-verification activities come back through result launchers, which submit
 * follow-up events. The page is a scrolling list of coupons, then a notice section, with a fixed
 * add-coupon bar drawn over the bottom of the list.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon

import dialog.CDSDialogButtonColor
import android.app.Activity.RESULT_OK
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import cds.list.CDSBulletListItem
import cds.list.CDSBulletListItemState
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import coupon.base.CouponItem
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.coupon.model.MyCouponUi
import resources.R
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.chat3.showSnackbar

/**
 * Stateless layout that draws the large title above the coupon list and forwards both click
 * callbacks unchanged, so it can be previewed or tested without a view model.
 */
@Composable
fun MyCouponContent(
    coupons: ImmutableList<MyCouponUi>,
    warnings: ImmutableList<String>,
    onClickAddCoupon: () -> Unit,
    onClickCouponApply: (MyCouponUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(titleText = stringResource(id = R.string.coupon)),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // weight(1f) gives the list all the height left under the title and spacer, so the bottom
        // bar inside CouponList sits at the bottom of the screen instead of after the content.
        CouponList(
            coupons = coupons,
            onClickAddCoupon = onClickAddCoupon,
            onClickCouponApply = onClickCouponApply,
            warnings = warnings,
            modifier = Modifier.weight(weight = 1f),
        )
    }
}

@Composable
fun MyCouponScreen(viewModel: MyCouponViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted while the screen is in the background is picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current

    // Only a RESULT_OK return that also carries a non-null data Intent counts as a coupon being
    // added; a cancel or a result without data sends no event.
    val couponAddLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            viewModel.submitViewModelAction(action = MyCouponEvent.AddedCoupon)
        }
    }
    // Unlike the coupon-add launcher, this one checks only the result code, so any RESULT_OK
    // return sends OnAddPhoneNumber whether or not data is attached.
    val identityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.submitViewModelAction(action = MyCouponEvent.OnAddPhoneNumber)
        }
    }

    // Effects are one-shot events rather than state; the launchers are declared above because
    // these branches call them.
    viewModel.viewEvent
        .collectViewEvent { effect ->
            when (effect) {
                is MyCouponEffect.ShowAddCouponScreen -> {
                    // The businessType carried by the effect is passed into the add screen's
                    // intent, and its result returns through couponAddLauncher.
                    couponAddLauncher.launch(
                        CouponAddActivity.newIntent(
                            context = context,
                            businessType = effect.businessType,
                        ),
                    )
                }

                is MyCouponEffect.ShowSnackbar ->
                    showSnackbar(
                        view,
                        effect.message,
                    )

                // Matched without "is" because this effect is a single object, not a class
                // carrying data.
                MyCouponEffect.ShowPhoneVerificationScreen -> {
                    identityLauncher.launch(
                        IdentityVerifyActivity.newIntent(
                            context = context,
                            navigationType = ScreenTransition.BACK_B,
                        ),
                    )
                }

                is MyCouponEffect.ShowCouponHistoryScreen -> {
                    // Started with startActivity rather than a launcher, so returning from the
                    // history screen sends nothing back to the view model.
                    context.startActivity(CouponHistoryActivity.newIntent(context))
                }

                is MyCouponEffect.HandlePushData -> {
                    // A null pushData makes this branch do nothing.
                    effect.pushData?.let { it.process(context) }
                }
            }
        }

    // The screen keeps no UI state of its own; each tap becomes a MyCouponEvent, and any change
    // comes back through state.
    MyCouponContent(
        coupons = state.coupons,
        warnings = state.warnings,
        onClickAddCoupon = {
            viewModel.submitViewModelAction(action = MyCouponEvent.OnClickAddCoupon)
        },
        onClickCouponApply = { coupon ->
            viewModel.submitViewModelAction(action = MyCouponEvent.OnClickCouponApply(coupon))
        },
    )

    // The dialog is composed only while couponDialogState is the Show variant of
    // HouseScheduleSheetState. Both the OK button and an outside dismiss send
    // HideCouponAddedDialog, so the dialog stays on screen until the view model changes that
    // state.
    if (state.couponDialogState is HouseScheduleSheetState.Show) {
        val dialogState =
            CDSDialogState(
                titleText = stringResource(id = R.string.txt_multiple_coupon_added_dialog_title),
                descriptionText = stringResource(id = R.string.txt_multiple_coupon_add_dialog_description),
                buttonStates = persistentListOf<CDSDialogButtonState>(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(id = R.string.common_ok),
                        clickListener = {
                            viewModel.submitViewModelAction(action = MyCouponEvent.HideCouponAddedDialog)
                        },
                    ),
                ),
            )
        CDSDialog(
            state = dialogState,
            onDismissRequest = {
                viewModel.submitViewModelAction(action = MyCouponEvent.HideCouponAddedDialog)
            },
        )
    }
}

/**
 * A Box stacks the bottom action bar on top of the scrolling list, so the bar covers the lower
 * part of the list instead of taking space below it.
 */
@Composable
private fun CouponList(
    coupons: ImmutableList<MyCouponUi>,
    warnings: ImmutableList<String>,
    onClickAddCoupon: () -> Unit,
    onClickCouponApply: (MyCouponUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.color.surfaceSecondary),
            contentPadding =
                PaddingValues(
                    top = 24.dp,
                    bottom = 135.dp,
                ),
        ) {
            // 쿠폰
            if (coupons.isNotEmpty()) {
                // Indexed items are used so each row can tell whether it is the last coupon.
                itemsIndexed(
                    items = coupons,
                ) { index, item ->
                    CouponItem(
                        category = item.category,
                        categoryDetail = item.subTitle,
                        title = item.title,
                        titleDetail = item.tag,
                        descriptions = item.descriptions,
                        enabled = item.available,
                        onClickCouponApply = { onClickCouponApply(item) },
                        modifier = Modifier.padding(horizontal = 24.dp),
                    )
                    // Spacing goes only between coupons. For example, with 3 coupons, spacers
                    // follow indexes 0 and 1 but not index 2, so the gap before the notice section
                    // is only its own 24.dp spacer.
                    if (index < coupons.size - 1) {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            } else {
                // With no coupons, one placeholder row is shown in place of the list.
                item { EmptyCouponItem() }
            }

            // The notice section is always added after the coupons or the placeholder, even when
            // warnings is empty, in which case only its section title appears.
            item {
                // 쿠폰 안내사항
                Spacer(modifier = Modifier.height(24.dp))
                CouponWarningList(warnings = warnings)
            }
        }
        // Aligned to the bottom centre of the Box, so the action bar and inset filler stay fixed
        // while the list scrolls behind them.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CDSBottomActionView(
                state =
                    CDSBottomActionViewState(
                        containerType = ContainerType.SECONDARY_GRADIENT,
                        contentArea = {
                            CDSFillButton(
                                state =
                                    ButtonState(
                                        labelText = stringResource(id = R.string.txt_add_coupon),
                                        buttonType = ButtonType.FixedLgRect,
                                    ),
                                onClick = { onClickAddCoupon() },
                            )
                        },
                    ),
            )
            // This Box has no content, so its height comes only from navigationBarsPadding. It
            // paints the system navigation bar area with BGSecondary below the action bar.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(color = AppTheme.color.BGSecondary)
                        .navigationBarsPadding(),
            )
        }
    }
}

/**
 * Draws a section title followed by one bullet row for each warning string, in list order.
 */
@Composable
private fun CouponWarningList(
    warnings: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state =
                CDSSectionTitleState(
                    backgroundColor = AppTheme.color.surfaceClear,
                    titleText = stringResource(id = R.string.txt_coupon_notice),
                    titleType = TitleSize.MEDIUM,
                ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            warnings.forEach {
                // Each warning is wrapped in an AnnotatedString with no spans, so it renders as
                // plain text in the bullet style.
                CDSBulletListItem(
                    state =
                        CDSBulletListItemState(
                            text =
                                AnnotatedString(
                                    text = it,
                                ),
                        ),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Full-width rounded card with centred text, used as the single list row when there are no
 * coupons.
 */
@Composable
fun EmptyCouponItem(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.title_no_coupon),
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color =
                        AppTheme.color.surfacePrimary,
                    shape = RoundedCornerShape(10.dp),
                ).padding(vertical = 62.dp),
        style = AppTheme.font.Label3_R,
        textAlign = TextAlign.Center,
        color = AppTheme.color.textSupport,
    )
}
