/*
 * Two actions for the identity input screen: dismiss it, or show a dialog built from an immutable
 * list of CiTerms.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.user.CiTerms

sealed interface IdentityInputAction {
  data object Dismiss : IdentityInputAction
  data class ShowDialog(val terms: ImmutableList<CiTerms>) : IdentityInputAction
}
