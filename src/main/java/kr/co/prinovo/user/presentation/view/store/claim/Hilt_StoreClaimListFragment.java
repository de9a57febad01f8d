/*
 * Adds dependency injection to the store claim list fragment on top of ToolbarFragment. Attaching
 * wraps the fragment's context and has StoreClaimListComponent inject the concrete
 * StoreClaimListFragment once. The component comes from a lazily created, cached
 * FragmentComponentManager. getContext, the layout inflater and the default view-model factory
 * then all work through that component.
 */
package kr.co.prinovo.user.presentation.view.store.claim;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

import claiminjectors.StoreClaimListComponent;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreClaimListFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    private void initContextWrapper() {
        // The wrapper and contextFixDisabled are set together, and only while contextWrapper is
        // null.
        if ((contextWrapper == null)) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the fix flag was read as true, in which
        // case the previously built wrapper comes back.
        if (((super.getContext()) == null) && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The base attach runs first, so initContextWrapper gets a non-null context before
        // injection.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Setting the flag before calling the injector means a second call does nothing, whether
        // it comes from the other onAttach overload or from inside injection.
        if (!injected) {
            injected = true;
            ((claiminjectors.StoreClaimListComponent) generatedComponent()).injectStoreClaimListFragment(((StoreClaimListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check skips locking once a manager exists. The second check, under the
        // lock, limits concurrent callers to a single createComponentManager call.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach must resolve to the
        // same activity as the stored wrapper, or the precondition fails.
        Preconditions.checkState(((wrappedActivity == null) || (FragmentComponentManager.findActivity(wrappedActivity) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
