package ixvavio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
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
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.reservation.RepaymentData

/**
 * Card with a title, an optional description box, an optional warning line and right-aligned
 * cancel/OK actions. It holds no state and never closes itself; both buttons only invoke the
 * caller's callbacks.
 */
@Composable
fun RepaymentContent(
    data: RepaymentData,
    onCancelClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.color.surfacePrimary)
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = data.title, style = AppTheme.font.t1_B)

                // A null or blank description drops both the shaded box and its spacer, so the
                // title sits straight above the warning area.
                if(!data.description.isNullOrBlank()){
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = data.description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = AppTheme.color.surfaceSecondary,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(20.dp),
                        style = AppTheme.font.b2_R
                    )
                }



                // This spacer sits outside the warning check, so the 12dp gap stays even when
                // there is no warning.
                Spacer(Modifier.height(12.dp))
                // Only null hides this row, so an empty or blank warning still shows the dot icon
                // with no text beside it.
                if (data.warningMessage != null) {
                    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                        // Decorative bullet; the warning text beside it carries the meaning, hence
                        // no content description.
                        Icon(
                            painter = painterResource(DrawableRes.ic_singledot_s16),
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = AppTheme.color.textSecondary
                        )
                        Text(
                            data.warningMessage,
                            color = AppTheme.color.textSecondary,
                            style = AppTheme.font.b4_R
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 20.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click modifier comes before the padding, so the padded area is part of the
                // tap target, not just the glyphs.
                Text(
                    text = stringResource(StringResources.common_cancel),
                    modifier = Modifier
                        .noRippleClickable { onCancelClicked() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    style = AppTheme.font.label1_SB
                )

                Text(
                    text = stringResource(StringResources.common_ok),
                    modifier = Modifier
                        .noRippleClickable { onConfirmClicked() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = AppTheme.color.textAccent,
                    style = AppTheme.font.label1_SB
                )
            }
        }

    }
}
