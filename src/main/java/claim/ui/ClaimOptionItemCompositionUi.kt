/*
 * Holds what the UI shows for one option item of a claim, with its image and storage flag. Every
 * field has a default, and both statuses stay null unless they are filled in.
 */
package claim.ui

import kr.co.prinovo.user.network.model.store.ClaimStatusUi

data class ClaimOptionItemCompositionUi(
    val id: Long = 0,
    val statusText: String = "",
    val statusTextColor: String = "",
    val statusDescription: String? = null,
    val name: String = "",
    val description: String = "",
    val price: Int = 0,
    val imageUrl: String = "",
    val isStorageAvailable: Boolean = true,
    val returnStatus: ClaimStatusUi? = null,
    val exchangeStatus: ClaimStatusUi? = null,
)
