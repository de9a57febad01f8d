/*
 * Picks the view-model factory for a lazily supplied store owner: the owner's own default factory
 * if it exposes one, otherwise the fragment's default factory.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFallbackFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Factory> {

    override fun invoke(): Factory {
        val owner = ownerLazy.value
        var defaultViewModelProviderFactory: Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Owners that do not implement HasDefaultViewModelProviderFactory, such as a plain
        // ViewModelStoreOwner, land here.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
