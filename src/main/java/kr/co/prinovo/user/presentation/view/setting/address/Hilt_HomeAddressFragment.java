/*
 * Base for the home-address fragment that runs Hilt injection on attach and routes context,
 * inflation and view-model creation through a Hilt component. On attach, a context wrapper is
 * built once from the host context. The component is then taken from a lazily created
 * FragmentComponentManager and cast to HomeAddressFragmentInjector to inject the concrete
 * fragment. The cached wrapper, fix flag, manager and injected flag persist for the fragment's
 * life, and this code never clears any of them.
 */
package kr.co.prinovo.user.presentation.view.setting.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.address.HomeAddressFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseViewBindingFragment;

public abstract class Hilt_HomeAddressFragment<V extends androidx.databinding.ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {

    /**
     * This field is written once under componentManagerLock and read without the lock. Because it
     * is volatile, a reader that sees it non-null also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerRef;
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Ensures that the context wrapper is initialized.
     */
    private void ensureContextWrapper() {
        Context superContext = super.getContext();
        // Only the first call builds the wrapper and reads the flag. Later calls keep both, even
        // if the host context has changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
        }
    }

    /**
     * Returns the generated component instance.
     */
    @Override
    public final Object generatedComponent() {
        FragmentComponentManager componentManager = componentManager();
        return componentManager.generatedComponent();
    }

    /**
     * Returns the Hilt component manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The outer test skips the lock once the manager exists,
        // and the inner test stops two threads that both saw null from each creating a manager.
        if (this.componentManagerRef == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerRef == null) {
                    this.componentManagerRef = createComponentManager();
                }
            }
        }
        FragmentComponentManager componentManager = componentManagerRef;
        return componentManager;
    }

    /**
     * Creates a component manager instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the context with fixed fragment support.
     */
    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // Before any attach, the flag is still false, so a fragment without a host context returns
        // null. Once the flag was read as true, the cached wrapper is returned even after the host
        // context is gone.
        if (superContext == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Injects this fragment.
     */
    protected void injectFragment() {
        if (!this.injected) {
            // Both onAttach overloads reach this method, so the flag is set first to keep
            // injection to a single run per instance.
            this.injected = true;
            // This cast throws unless the component implements HomeAddressFragmentInjector and
            // this object is a HomeAddressFragment.
            HomeAddressFragmentInjector component = ((HomeAddressFragmentInjector) generatedComponent());
            component.injectHomeAddressFragment((HomeAddressFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    /**
     * Called when the fragment is attached to the context.
     */
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() already returns the host context
        // when the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * Called when the fragment is attached to the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Because the
        // wrapper is never replaced, attaching to a different activity throws
        // IllegalStateException here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * Returns the layout inflater with fixed fragment support.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater in a new wrapper, separate from the cached one, so
        // views inflated through the clone get a context tied to this fragment.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Returns the view model factory provider.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // The returned factory is built from this fragment and the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }
}
