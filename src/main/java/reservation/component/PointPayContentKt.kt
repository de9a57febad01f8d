/*
 * Renders the point-payment section of a reservation screen from one PointUi value and holds no
 * state of its own. Three callbacks send user actions out: toggling automatic point use, opening
 * the change flow with the current PointUi, or opening the charge flow. Every label, colour and
 * click target is chosen from myPoint (the balance), appliedPoint (the amount applied) and
 * automaticYn. The screen only changes when the caller passes in an updated PointUi.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.house.manager.PointUi
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.util.toCommaString
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxState
import designsystem.selectioncontrol.CheckBoxSize

/**
 * The caller owns all point values and must recompose this with a new PointUi after any callback.
 */
@Composable
fun PointPayContent(
    pointUi: PointUi,
    onPointChangeClicked: (PointUi) -> Unit,
    onPointChargeClicked: () -> Unit,
    onPointAutoUseChanged: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_point),
                titleType = TitleSize.MEDIUM
            ),
            content = {
                Row(
                    modifier = Modifier.noRippleClickable(onClick = onPointAutoUseChanged),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tick reflects only automaticYn. Both the row and the box call
                    // onPointAutoUseChanged, so the box stays unchanged until the caller passes
                    // back a new value.
                    CDSCheckBox(
                        state = CDSCheckBoxState(
                            boxSize = CheckBoxSize.SMALL,
                            isSelected = pointUi.automaticYn
                        ),
                        onClick = { onPointAutoUseChanged() }
                    )
                    Text(
                        text = stringResource(StringResources.point_first_use),
                        color = AppTheme.color.textTertiary,
                        style = AppTheme.font.Label3_R
                    )
                }
            }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(
                    horizontal = 24.dp,
                    vertical = 22.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(DrawableRes.ic_point_s40),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 40.dp, height = 24.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // A weight of 1f gives this text all the spare width, which pushes the action label to
            // the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = if (pointUi.appliedPoint > 0) {
                    stringResource(StringResources.txt_point, pointUi.appliedPoint.toCommaString())
                } else {
                    // An appliedPoint of zero or less shows the not-applied text instead of an
                    // amount.
                    stringResource(StringResources.txt_none_apply)
                },
                style = AppTheme.font.Label1_SB
            )
            Spacer(modifier = Modifier.width(20.dp))
            // The click target depends only on myPoint, while the label checks appliedPoint first.
            // For example, with myPoint 5000 and appliedPoint 0, the label is the use text and a
            // tap calls onPointChangeClicked. With myPoint 0 and appliedPoint 0, the label is the
            // charge text and a tap calls onPointChargeClicked.
            Text(
                modifier = Modifier.noRippleClickable {
                    // Without any points the user is sent to charge, otherwise to change the applied amount
                    if (pointUi.myPoint <= 0) {
                        onPointChargeClicked()
                    } else {
                        onPointChangeClicked(pointUi)
                    }
                },
                text =
                if (pointUi.appliedPoint > 0) {
                    // Any applied amount shows the change label, whatever the balance.
                    stringResource(StringResources.common_change)
                } else {
                    if (pointUi.myPoint > 0) {
                        stringResource(StringResources.common_use)
                    } else {
                        stringResource(StringResources.common_charge)
                    }
                },
                color = AppTheme.color.textAccent,
                style = AppTheme.font.Label1_SB
            )
        }
        // Both the text and its colour switch on whether myPoint is above zero. A zero or negative
        // balance shows the no-points message in textSupport.
        Text(
            modifier = Modifier
                .padding(bottom = 24.dp, top = 4.dp)
                .padding(horizontal = 24.dp),
            text =
            if (pointUi.myPoint > 0) {
                // This shows the balance left after the applied amount. For example, 5000 minus
                // 1200 leaves 3800. If appliedPoint exceeds myPoint, maxOf clamps the result to 0
                // rather than showing a negative number.
                stringResource(
                    StringResources.unused_point_amount,
                    maxOf(0, pointUi.myPoint - pointUi.appliedPoint).toCommaString()
                )
            } else {
                stringResource(StringResources.point_not_exist)
            },
            color = if (pointUi.myPoint <= 0) AppTheme.color.textSupport
            else AppTheme.color.textAccentSubdued,
            style = AppTheme.font.Label3_R
        )
    }
}
