/*
 * Renders OfficeAddressUserContent with default user data and newly created focus and
 * bring-into-view requesters.
 */
package address

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.address.OfficeAddressUserData

/**
 * Passes empty lambdas for all four callbacks, so the content can be drawn without any screen
 * logic behind it.
 */
internal val OfficeAddressPreviewLambda: @Composable () -> Unit = {
    // Default user data
    val userData = OfficeAddressUserData()
    val focusRequester = FocusRequester()
    val companyBringRequester = BringIntoViewRequester()
    val suiteBringRequester = BringIntoViewRequester()
    val floorBringRequester = BringIntoViewRequester()
    val cityBringRequester = BringIntoViewRequester()
    OfficeAddressUserContent(
        userData,
        focusRequester,
        companyBringRequester,
        suiteBringRequester,
        floorBringRequester,
        cityBringRequester,
        {},
        {},
        {},
        {}
    )
}
