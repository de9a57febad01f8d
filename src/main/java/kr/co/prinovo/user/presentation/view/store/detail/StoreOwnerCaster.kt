/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCaster(
    private val producer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
