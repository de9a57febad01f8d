/*
 * One-off events the reducer emits: confirm agreement, or open one term's detail.
 */
package app.ui.citerms

import kr.co.prinovo.user.network.model.user.CiTerms

sealed interface CiTermsEffect {
    data object HandleAllAgreeTerms : CiTermsEffect

    data class ShowTermsDetail(
        val ciTerms: CiTerms,
    ) : CiTermsEffect
}
