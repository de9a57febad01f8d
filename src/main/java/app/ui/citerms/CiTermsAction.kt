/*
 * Lists the actions the terms screen reducer accepts: loading terms, ticking one term by id,
 * flipping one term or all of them, opening a term's detail, and confirming.
 */
package app.ui.citerms

import kr.co.prinovo.user.network.model.user.CiTerms

sealed interface CiTermsAction {
    data class InitTerms(
        val terms: List<CiTerms>,
    ) : CiTermsAction

    data class CheckTerms(
        val id: String,
    ) : CiTermsAction

    data object CheckAllTerms : CiTermsAction

    data object ClickConfirm : CiTermsAction

    data class ClickTerms(
        val terms: CheckableCiTerms,
    ) : CiTermsAction

    data class ToggleTerms(
        val terms: CheckableCiTerms,
    ) : CiTermsAction
}
