/*
 * Returns the lazily resolved owner's view-model store; the first call forces the lazy, and later
 * calls reuse that owner.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
