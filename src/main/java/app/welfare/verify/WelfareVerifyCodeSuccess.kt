/*
 * Shows the success view for an accepted welfare verification code: a centred title and
 * description, an image loaded by Glide from a URL, and one bottom button.
 * WelfareVerifyCodeSuccessScreen composes nothing while its data is null. Otherwise it passes the
 * data to WelfareVerifyCodeSuccessContent. A button press runs processAndDismiss, which hands any
 * pushData to process with the current Context and then calls onDismiss.
 */
package app.welfare.verify

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.theme2.AppTheme
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.welfare.WelfareVerifyCodeSuccessDialogData
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Stateless layout: every value comes from dialogData, and the click is forwarded unchanged to
 * onButtonClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun WelfareVerifyCodeSuccessContent(
    onButtonClick: () -> Unit,
    dialogData: WelfareVerifyCodeSuccessDialogData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title, description and image share the same 20dp horizontal inset, so their edges
        // line up.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = 20.dp),
            text = dialogData.title,
            textAlign = TextAlign.Center,
            style = AppTheme.font.T1_B
        )

        Spacer(Modifier.height(12.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = 20.dp),
            text = dialogData.description,
            textAlign = TextAlign.Center,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B1_R
        )

        // Padding comes before aspectRatio, so the ratio applies to the width inside the insets.
        // For example, 350dp of inner width gives a height of 350 / 1.9444444 = 180dp.
        GlideImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = 20.dp)
                .aspectRatio(1.9444444f),
            model = dialogData.imageUrl,
            contentScale = ContentScale.FillWidth,
            contentDescription = null
        )

        CDSBottomActionView(
            state = CDSBottomActionViewState(
                contentArea = {
                    CDSFillButton(
                        onClick = onButtonClick,
                        state = ButtonState(
                            buttonType = ButtonType.FixedLgRect,
                            labelText = dialogData.buttonText
                        )
                    )
                },
                containerType = ContainerType.CLEAR,
            )
        )
    }
}

@Composable
fun WelfareVerifyCodeSuccessScreen(
    onDismiss: () -> Unit,
    data: WelfareVerifyCodeSuccessDialogData?,
    modifier: Modifier = Modifier
) {
    // Read here because a composition local can only be read during composition, while the click
    // lambda runs later, outside it.
    val context = LocalContext.current

    // When data is null, nothing is composed, so no empty dialog body ever appears.
    data?.let {
        WelfareVerifyCodeSuccessContent(
            onButtonClick = { data.processAndDismiss(context, onDismiss) },
            dialogData = data,
            modifier = modifier
        )
    }
}

/**
 * onDismiss always runs once process has returned, so the view closes even when there is no
 * pushData.
 */
private fun WelfareVerifyCodeSuccessDialogData.processAndDismiss(
    context: Context,
    onDismiss: () -> Unit
) {
    this.pushData?.let { process(it, context) }
    onDismiss()
}
