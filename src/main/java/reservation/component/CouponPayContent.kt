/*
 * Shows the coupon part of a payment screen: a section title, then a row with a coupon icon, a
 * label and a tappable action word, then a caption with the coupon count. Everything shown is
 * derived from couponUi and couponCount on each composition, and no state is kept here. Whether a
 * coupon is selected picks the label and, with the count, the action word and caption. A tap on
 * the action word only calls onCouponChangeClicked, so the caller has to supply the new selection
 * or count to change what is shown.
 */
package reservation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import app.house.manager.CouponSelection
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import kotlin.math.max

@Composable
fun CouponPayContent(
    couponUi: CouponSelection,
    couponCount: Int,
    onCouponChangeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Computed once and reused by the action word and the caption so both agree on whether a
    // coupon counts as selected.
    val isCouponSelected = couponUi is CouponSelection.SelectedCoupon
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_my_coupon),
                titleType = TitleSize.MEDIUM,
            ),
        )
        // The two padding calls stack, so the row gets 8 + 22 = 30dp above its content and 22dp
        // below, with 24dp on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp, vertical = 22.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(40.dp, 24.dp),
                painter = painterResource(DrawableRes.ic_cardcoupon_s4024),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // A selected coupon shows its own discountLabel; any other CouponSelection falls back
            // to the no-coupon string.
            val couponTextLabel = if (couponUi is CouponSelection.SelectedCoupon) {
                couponUi.coupon.discountLabel
            } else {
                stringResource(StringResources.txt_none_apply)
            }
            // Weight 1f lets the label take all space left over, which pushes the action word to
            // the row's end.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = couponTextLabel,
                style = AppTheme.font.Label1_SB,
            )
            Spacer(modifier = Modifier.width(20.dp))
            Text(
                modifier = Modifier
                    .noRippleClickable {
                        onCouponChangeClicked()
                    },
                text = if (isCouponSelected) {
                    stringResource(StringResources.common_change)
                } else if (couponCount > 0) {
                    stringResource(StringResources.common_use)
                } else {
                    stringResource(StringResources.common_add)
                },
                color = AppTheme.color.textAccent,
                style = AppTheme.font.Label1_SB,
            )
        }
        // The empty check comes before the selection check, so a count of 0 shows the empty
        // message even when couponUi is a SelectedCoupon.
        val isCouponEmpty = couponCount == 0
        Text(
            text = if (isCouponEmpty) {
                stringResource(StringResources.desc_coupon_empty)
            } else if (isCouponSelected) {
                stringResource(StringResources.unused_amount, max(0, couponCount - 1)) // 선택된 쿠폰을 제외한 개수
            } else {
                stringResource(StringResources.unused_amount, couponCount)
            },
            modifier = Modifier
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            color = if (isCouponEmpty) {
                AppTheme.color.textSupport
            } else {
                AppTheme.color.textAccentSubdued
            },
            style = AppTheme.font.Label3_R,
        )
    }
}
