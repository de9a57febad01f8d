/*
 * Reduces each terms-screen action into a new immutable state and recomputes the all-ticked and
 * button flags from the list after every tick change. Loading terms clears every tick and both
 * flags. Ticking by id only ever sets a tick, while toggling flips it. Confirming and opening a
 * detail leave the state unchanged and only emit an effect.
 */
package app.ui.citerms

import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel

class CiTermsViewModel :
    BaseViewModel<CiTermsState, CiTermsAction, CiTermsEffect>(
        initialState = CiTermsState(),
    ) {
    override suspend fun reduceState(
        current: CiTermsState,
        action: CiTermsAction,
    ): CiTermsState =
        when (action) {
            is CiTermsAction.InitTerms -> {
                current.copy(
                    checkableCiTerms = action.terms.map { CheckableCiTerms(it) }.toImmutableList(),
                    allChecked = false,
                    buttonEnabled = false,
                )
            }

            is CiTermsAction.CheckAllTerms -> {
                // Every entry is set to the opposite of the current allChecked, so a partly ticked
                // list becomes fully ticked. The button follows allChecked no matter which terms
                // are required.
                current.copy(
                    checkableCiTerms =
                        current.checkableCiTerms.map {
                            it.copy(checked = !current.allChecked)
                        }.toImmutableList(),
                    allChecked = !current.allChecked,
                    buttonEnabled = !current.allChecked,
                )
            }

            is CiTermsAction.ClickConfirm -> {
                emitViewEvent(CiTermsEffect.HandleAllAgreeTerms)
                current
            }

            is CiTermsAction.ClickTerms -> {
                emitViewEvent(CiTermsEffect.ShowTermsDetail(action.terms.terms))
                current
            }

            is CiTermsAction.ToggleTerms -> {
                val newTerms =
                    current.checkableCiTerms.map {
                        // Entries are matched by title, not id, so all entries that share the
                        // clicked title flip together.
                        if (it.terms.title == action.terms.terms.title) {
                            it.copy(checked = !it.checked)
                        } else {
                            it
                        }
                    }.toImmutableList()

                // Example: a ticked required term and an unticked optional term give allChecked
                // false but buttonEnabled true. With no required terms the filter is empty, so the
                // button is enabled.
                val allChecked = newTerms.all { it.checked }
                // the button is enabled once every required term is checked
                val buttonEnabled =
                    newTerms
                        .filter { it.terms.required }
                        .all { it.checked }

                current.copy(
                    checkableCiTerms = newTerms,
                    allChecked = allChecked,
                    buttonEnabled = buttonEnabled,
                )
            }

            is CiTermsAction.CheckTerms -> {
                val newTerms =
                    current.checkableCiTerms.map {
                        if (it.terms.id == action.id) {
                            // This always sets true instead of flipping, so repeating an id leaves
                            // the tick on, and an unknown id changes nothing.
                            it.copy(checked = true)
                        } else {
                            it
                        }
                    }.toImmutableList()

                val allChecked = newTerms.all { it.checked }
                val buttonEnabled =
                    newTerms
                        .filter { it.terms.required }
                        .all { it.checked }

                current.copy(
                    checkableCiTerms = newTerms,
                    allChecked = allChecked,
                    buttonEnabled = buttonEnabled,
                )
            }
        }
}
