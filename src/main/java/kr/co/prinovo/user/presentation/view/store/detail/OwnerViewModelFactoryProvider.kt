/*
 * Chooses which factory builds view models in the lazily resolved owner's store, preferring the
 * owner's default factory and falling back to the fragment's.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Factory> {

    override fun invoke(): Factory {
        // Accessing value forces the lazy owner, running its producer if that has not happened
        // yet.
        val owner = ownerLazy.value
        var defaultViewModelProviderFactory: Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
