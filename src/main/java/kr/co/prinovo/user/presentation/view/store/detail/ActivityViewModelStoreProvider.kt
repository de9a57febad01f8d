/*
 * Returns the host activity's view-model store, so view models resolved through it live in
 * activity scope.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
