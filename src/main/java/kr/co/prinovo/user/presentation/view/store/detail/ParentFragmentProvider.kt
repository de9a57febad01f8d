/*
 * Supplier that hands back its constructor fragment whenever invoked, with no lookup.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
