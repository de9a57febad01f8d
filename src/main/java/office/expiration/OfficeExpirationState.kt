package office.expiration

import kr.co.prinovo.user.network.model.office.OfficeEditableDialog
import kr.co.prinovo.user.network.model.office.OfficeExpirationTextModel
import ma.c_2
import ma.persistentListOf
import p0.p

/**
 * Every field has a default, so a blank state needs no arguments.
 */
data class OfficeExpirationState(
    val title: String = "",
    val description: OfficeExpirationTextModel = OfficeExpirationTextModel("", null),
    val contractInfo: c_2<String> = persistentListOf(),
    val options: c_2<OfficeExpirationOption> = persistentListOf(),
    val buttonText: String? = "",
    val dialog: OfficeEditableDialog? = null,
    val showEtcTextField: Boolean = false,
    val etcReason: p = p(),
    val buttonEnabled: Boolean = false,
) {
    /**
     * Declared in the body, so equals() ignores it and copy() cannot change it.
     */
    val maxReasonLength = 200
}
