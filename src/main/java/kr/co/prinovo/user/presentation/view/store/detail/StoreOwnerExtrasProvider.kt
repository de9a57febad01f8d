/*
 * Returns creation extras from the explicit producer when present; with no producer, it uses the
 * lazy owner's default extras, and an owner lacking HasDefaultViewModelProviderFactory yields
 * CreationExtras.Empty.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)
        })?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
