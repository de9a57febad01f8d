/*
 * Pairs one consent term with whether the user has ticked it.
 */
package app.ui.citerms

import kr.co.prinovo.user.network.model.user.CiTerms

data class CheckableCiTerms(
    val terms: CiTerms,
    val checked: Boolean = false,
)
