/*
 * Holds what the UI shows for one extra item of a claim, including its optional return and
 * exchange statuses. Every field has a default, so the object can be built from partial data.
 */
package claim.ui

import kr.co.prinovo.user.network.model.store.ClaimStatusUi

data class ClaimExtraItemCompositionUi(
    val id: Long = 0,
    val orderItemCompositionId: Long? = null,
    val statusText: String = "",
    val statusTextColor: String = "",
    val statusDescription: String? = null,
    val name: String = "",
    val description: String = "",
    val price: Int = 0,
    val isConfirmAvailable: Boolean = true,
    val returnStatus: ClaimStatusUi? = null,
    val exchangeStatus: ClaimStatusUi? = null,
)
