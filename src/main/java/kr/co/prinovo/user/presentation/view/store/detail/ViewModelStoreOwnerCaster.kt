/*
 * Invokes the producer and casts its value to ViewModelStoreOwner, throwing ClassCastException for
 * any other type.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerCaster(
    private val producer: () -> Any
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
