/*
 * Lays out the agreement screen, with a list of agreements above a bottom action area that holds
 * one confirm button. The caller owns all state. isAgreed both disables the button and picks its
 * label from two string resources. Row taps and the button click are passed straight to the
 * caller's callbacks.
 */
package agreement

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.layout.collapsing.BottomActionViewLayout
import app.res2.StringResources
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import kr.co.prinovo.user.network.model.Agreement
import kr.co.prinovo.user.presentation.view.splash.AgreementList
import kr.co.prinovo.user.presentation.view.splash.AgreementRow

@Composable
fun AgreementContent(
    agreements: List<Agreement>?,
    isAgreed: Boolean,
    itemClickListener: (AgreementRow) -> Unit,
    okButtonClick: () -> Unit
) {
    BottomActionViewLayout(modifier = Modifier.fillMaxSize(), content = {
        agreements?.let {
            // The list is shown only when agreements is non-null, so null leaves the content area
            // empty. weight(1f) gives it the height left over in the content area.
            AgreementList(
                modifier = Modifier.fillMaxWidth().weight(1f),
                agreementList = it,
                itemClickListener = itemClickListener
            )
        }
    }, bottomAction = {
        CDSBottomActionView(modifier = Modifier.fillMaxWidth(), state = CDSBottomActionViewState(
            contentArea = {
                CDSFillButton(
                    state = ButtonState(
                        isDisabled = !isAgreed,
                        labelText = stringResource(if (isAgreed) StringResources.btn_agreement_agreed else StringResources.btn_agreement_required),
                        buttonType = ButtonType.FixedLgRect
                    ), onClick = okButtonClick
                )
            }
        ))
    })
}
