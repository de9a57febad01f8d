/*
 * Immutable screen snapshot whose defaults describe an empty screen with the button disabled.
 * Immutable lists force updates through `copy()`, while `etcReason` is a mutable `TextFieldState`
 * whose text changes without a new state.
 */
package office.expiration

import kr.co.prinovo.user.network.model.office.OfficeEditableDialog
import kr.co.prinovo.user.network.model.office.OfficeExpirationTextModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState

data class OfficeExpirationState(
    val title: String = "",
    val description: OfficeExpirationTextModel = OfficeExpirationTextModel("", null),
    val contractInfo: ImmutableList<OfficeExpirationTextModel> = persistentListOf(),
    val options: ImmutableList<OfficeExpirationOption> = persistentListOf(),
    val buttonText: String? = "",
    val dialog: OfficeEditableDialog? = null,
    val showEtcTextField: Boolean = false,
    val etcReason: TextFieldState = TextFieldState(),
    val buttonEnabled: Boolean = false,
) {
    /**
     * It is declared in the body, so `equals`, `copy` and `toString` ignore it, and every instance
     * holds 200.
     */
    val maxReasonLength = 200
}
