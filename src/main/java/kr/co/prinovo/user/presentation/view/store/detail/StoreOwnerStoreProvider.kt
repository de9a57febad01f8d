/*
 * Gives the view-model store of the owner behind the lazy, resolving that owner on the first
 * invocation.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
