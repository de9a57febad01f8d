/*
 * Renders the coupon section of the pay screen from a StorePayState and keeps no state of its own.
 * Whether a coupon counts as applied decides the coupon name, the action label, the action sent
 * and the line below the row. The counts availableCouponSize and totalCouponSize decide the
 * remaining cases. Every tap and dismissal goes out through onAction, so the caller must update
 * the state for anything to change.
 */
package store.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import component.text.HighlightText
import dialog.CDSDialog
import dialog.CDSDialogButtonColor
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.store.pay.PaymentAction

/**
 * The pay screen's coupon section: the applied coupon (from the summary) or none, an action that
 * opens the coupon list, or the add screen when no coupon is usable, and the coupon-added dialog.
 */
@Composable
fun StorePayCouponContent(state: StorePayState, modifier: Modifier = Modifier, onAction: (PaymentAction) -> Unit) {
    val amount = state.purchaseSummaryResponse?.purchaseAmount
    // Applied only when the purchase summary exists and carries a couponId; a null summary or a
    // null couponId both count as not applied.
    val applied = amount?.couponId != null
    Column(modifier = modifier) {
        CDSSectionTitle(state = CDSSectionTitleState(titleText = stringResource(StringResources.title_my_coupon), titleType = TitleSize.MEDIUM))
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 24.dp, vertical = 22.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(DrawableRes.ic_cardcoupon_s4024), contentDescription = null, modifier = Modifier.size(40.dp, 24.dp))
            Spacer(Modifier.width(12.dp))
            // takeIf drops a coupon name that arrives without a couponId, so that case still shows
            // the none-applied text.
            Text(
                text = amount?.adjustedCouponInfo?.couponName?.takeIf { applied } ?: stringResource(StringResources.txt_none_apply),
                modifier = Modifier.weight(1f),
                style = AppTheme.font.Label1_SB,
            )
            Spacer(Modifier.width(20.dp))
            Text(
                text = stringResource(
                    when {
                        // Order matters: applied is tested first, so an applied coupon with
                        // availableCouponSize 0 still reads change, not add.
                        applied -> StringResources.common_change
                        state.availableCouponSize > 0 -> StringResources.common_use
                        else -> StringResources.common_add
                    }
                ),
                modifier = Modifier.noRippleClickable {
                    // Keeps the same split as the label: applied false with 3 available shows use
                    // and sends ClickCouponChoice; applied false with 0 available shows add and
                    // sends ClickAddCoupon.
                    onAction(if (applied || state.availableCouponSize > 0) PaymentAction.ClickCouponChoice else PaymentAction.ClickAddCoupon)
                },
                color = AppTheme.color.textAccent,
                style = AppTheme.font.Label1_SB,
            )
        }
        // The highlighted description only appears for an applied coupon; otherwise the count line
        // below is shown.
        val description = amount?.adjustedCouponInfo?.description?.takeIf { applied }
        // Shared by both branches so the line under the row keeps the same spacing whichever text
        // is drawn.
        val textModifier = Modifier.padding(top = 4.dp, bottom = 24.dp).padding(horizontal = 24.dp)
        if (description != null) {
            HighlightText(
                text = description.text,
                highlight = description.highlightText,
                modifier = textModifier,
                style = AppTheme.font.Label3_R,
                highlightStyle = AppTheme.font.Label3_R,
                color = AppTheme.color.textSupport,
                highlightColor = AppTheme.color.textAccentSubdued,
            )
        } else {
            // With no coupons at all, the empty message is shown in the support colour. Otherwise
            // the unused_amount text is filled with availableCouponSize, so a total of 2 with 0
            // usable still shows a count of 0.
            Text(
                text = if (state.totalCouponSize == 0) stringResource(StringResources.desc_coupon_empty) else stringResource(StringResources.unused_amount, state.availableCouponSize),
                modifier = textModifier,
                color = if (state.totalCouponSize == 0) AppTheme.color.textSupport else AppTheme.color.textAccentSubdued,
                style = AppTheme.font.Label3_R,
            )
        }
    }
    // Drawn outside the Column and only while couponDialogState is Show. The OK button sends
    // ClickCouponAddedDialog and a dismiss request sends HideCouponAddedDialog; neither hides the
    // dialog here, because that needs a state change from the caller.
    if (state.couponDialogState is HouseScheduleSheetState.Show) {
        CDSDialog(
            state = CDSDialogState(
                titleText = stringResource(StringResources.txt_multiple_coupon_added_dialog_title),
                descriptionText = stringResource(StringResources.txt_multiple_coupon_add_dialog_description),
                buttonStates = persistentListOf(
                    CDSDialogButtonState(
                        color = CDSDialogButtonColor.ACCENT,
                        text = stringResource(StringResources.common_ok),
                        clickListener = { onAction(PaymentAction.ClickCouponAddedDialog) },
                    )
                ),
            ),
            onDismissRequest = { onAction(PaymentAction.HideCouponAddedDialog) },
        )
    }
}
