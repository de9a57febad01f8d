/*
 * Shows the gift-add screen and turns the view model's one-off events into navigation and dialog
 * visibility. The view model's state supplies the content: the title, the gift rows, the button
 * label, the confirm-sheet data and the error-dialog data. Each dialog needs two things before it
 * shows: a local visibility flag set by an event, and the matching data in state. Clicks go back
 * to the view model as GiftAddAction values, and the view model answers with further events.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.add

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.formattedPrice
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import gift.ui.GiftAddConfirmBottomSheetDialog
import gift.ui.GiftAvailableUi
import gift.ui.GiftButtonType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity

/**
 * The gift-add screen: the gifts the code holds, one button that opens the confirm sheet (or
 * closes the screen when nothing can be added), the confirm sheet and the error dialog, all driven
 * by [GiftAddViewModel]'s state and view events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftAddScreen(
    viewModel: GiftAddViewModel,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // These flags use remember rather than rememberSaveable, so they reset to false when the
    // composition is recreated.
    var isConfirmVisible by remember { mutableStateOf(false) }
    var isErrorVisible by remember { mutableStateOf(false) }

    // The when has no else branch, so adding a case to the sealed GiftAddEvent makes this block
    // fail to compile until the case is handled.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            // When the context is not an Activity, as? yields null and the screen is not closed.
            GiftAddEvent.Dismiss -> (context as? Activity)?.finish()
            GiftAddEvent.ShowConfirmDialog -> isConfirmVisible = true
            GiftAddEvent.DismissConfirmDialog -> isConfirmVisible = false
            GiftAddEvent.ShowErrorDialog -> isErrorVisible = true
            // This screen is not finished here, so back from the chat list returns to it.
            GiftAddEvent.ShowChatScreen -> context.startActivity(ChatListActivity.newIntent(context))
            is GiftAddEvent.ShowGiftAddSuccessScreen -> {
                // The success screen is started before this one finishes, so back from the success
                // screen skips the gift-add screen. The gift type is passed by its enum name.
                context.startActivity(
                    GiftAddSuccessActivity.newIntent(context, event.giftId, event.totalAmount, event.giftType.name)
                )
                (context as? Activity)?.finish()
            }
        }
    }

    Column(modifier = modifier) {
        Text(
            text = state.title,
            style = AppTheme.font.T1_B,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        )
        // The weight gives the list all height not used by the title and buttons, which keeps both
        // buttons at the bottom. Gift ids are used as keys and must be unique, because lazy lists
        // reject duplicate keys.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.giftAvailableList, key = { it.id }) { GiftAvailableRow(it) }
        }
        TextButton(
            onClick = { viewModel.submitViewModelAction(GiftAddAction.OnClickChatButton) },
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            Text(stringResource(StringResources.txt_btn_inquiry))
        }
        // The label reads close only for GiftButtonType.CLOSE; every other button type reads next.
        CDSFillButton(
            state = ButtonState(
                buttonType = ButtonType.FixedLgRect,
                labelText = stringResource(
                    if (state.buttonType == GiftButtonType.CLOSE) StringResources.common_close else StringResources.common_next
                ),
            ),
            onClick = { viewModel.submitViewModelAction(GiftAddAction.OnClickButton) },
            modifier = Modifier.padding(24.dp),
        )
    }

    val modalData = state.modalData
    // If ShowConfirmDialog arrives while modalData is still null, the flag stays true and the
    // sheet appears as soon as modalData is set.
    if (isConfirmVisible && modalData != null) {
        // Dismissing the sheet only clears the local flag and does not notify the view model. The
        // register click sends OnClickConfirmButton and leaves the sheet open until
        // DismissConfirmDialog or another event.
        GiftAddConfirmBottomSheetDialog(
            productName = modalData.title,
            count = modalData.amount,
            price = modalData.totalAmount,
            type = modalData.giftType,
            list = modalData.descriptions,
            onDismissRequest = { isConfirmVisible = false },
            onClickResgiter = { viewModel.submitViewModelAction(GiftAddAction.OnClickConfirmButton) },
        )
    }

    val errorDialog = state.errorDialog
    // Closing the dialog clears only the flag, and state.errorDialog is kept. A later
    // ShowErrorDialog therefore shows the same text unless the state has changed.
    if (isErrorVisible && errorDialog != null) {
        AlertDialog(
            onDismissRequest = { isErrorVisible = false },
            title = { Text(errorDialog.title) },
            text = { Text(errorDialog.description) },
            confirmButton = {
                TextButton(onClick = { isErrorVisible = false }) { Text(stringResource(StringResources.common_ok)) }
            },
        )
    }
}

/** One gift of the code: its image, name, amount and the warning its status carries. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun GiftAvailableRow(item: GiftAvailableUi) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description means accessibility services skip the image, so the name and
        // amount carry the meaning.
        GlideImage(model = item.imgUrl, contentDescription = null, modifier = Modifier.size(56.dp))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(text = item.itemName, style = AppTheme.font.B1_R_A11Y)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = item.amount.formattedPrice(), style = AppTheme.font.B1_R_A11Y)
            // When warningText is null, the row shows only the name and amount.
            item.warningText?.let { Text(text = it, style = AppTheme.font.B1_R_A11Y, color = AppTheme.color.textError) }
        }
    }
}
