/*
 * Sealed set of requests for the expiration flow: checking, requesting, storing or fetching a
 * popup, picking an option and editing the free-text reason. A `when` over it is exhaustive, so
 * any new case must be handled wherever it is matched.
 */
package office.expiration

import kr.co.prinovo.user.network.model.office.OfficeExpirationButtonPopup

sealed interface ExpirationAction {
    data object CheckExpiration : ExpirationAction
    data object RequestExpiration : ExpirationAction
    data class SetOfficeExpirationPopup(val popup: OfficeExpirationButtonPopup) : ExpirationAction

    /**
     * The schedule id is a plain Int, and no range is enforced here.
     */
    data class FetchOfficeExpirationPopup(val scheduleId: Int) : ExpirationAction
    data class SelectExpirationOption(val option: OfficeExpirationOption) : ExpirationAction
    data class UpdateEtcReason(val reason: String) : ExpirationAction
}
