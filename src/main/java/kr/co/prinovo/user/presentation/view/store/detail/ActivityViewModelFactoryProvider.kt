/*
 * Hands out the host activity's default view-model factory on each invocation; requireActivity
 * throws when the fragment is detached.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<Factory> {

    override fun invoke(): Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
