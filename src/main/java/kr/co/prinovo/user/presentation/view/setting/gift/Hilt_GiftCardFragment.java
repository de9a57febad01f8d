/*
 * Base for the gift card fragment that runs Hilt injection when attached and routes its context,
 * inflater and view-model factory through Hilt. The first attach builds a context wrapper from the
 * host context and records the get-context fix flag from it. The fragment is then injected through
 * a component taken from a lazily created FragmentComponentManager and cast to the gift card
 * fragment injector. The wrapper, flag, manager and injected flag live for the whole instance, and
 * this class never clears them.
 */
package kr.co.prinovo.user.presentation.view.setting.gift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import gift.GiftCardFragmentInjector;

import kr.co.prinovo.common.base.BaseViewBindingFragment;

public abstract class Hilt_GiftCardFragment<V extends androidx.databinding.ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {

    /**
     * This field is only assigned inside the lock. Being volatile lets unlocked readers rely on a
     * non-null value being fully initialized.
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
        // The wrapper and flag are taken from whatever host context the first call sees. They stay
        // fixed afterwards.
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
        // Double-checked locking ensures only one manager is ever created per fragment, even when
        // threads race on the first call.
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
        // This is called at most once per instance, while componentManagerLock is held.
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the context with fixed fragment support.
     */
    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // Until an attach has read the flag, it is false, so a fragment with no host context
        // returns null. Once the flag is true, the stale cached wrapper is returned after the host
        // context goes away.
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
            // Because both onAttach overloads end up here, the flag is set before the injector
            // call so the fragment is injected a single time.
            this.injected = true;
            // This throws unless the component implements GiftCardFragmentInjector and this object
            // is a GiftCardFragment.
            gift.GiftCardFragmentInjector component = ((gift.GiftCardFragmentInjector) generatedComponent());
            component.injectGiftCardFragment((GiftCardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    /**
     * Called when the fragment is attached to the context.
     */
    @Override
    public void onAttach(Context context) {
        // The superclass attach runs first so that the host context is available when the wrapper
        // is created.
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
        // An existing wrapper must point at this same activity. Since the wrapper is never
        // rebuilt, attaching to a different activity throws IllegalStateException.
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
        // A new wrapper is made around the base inflater on each call, not the cached wrapper, so
        // views inflated by the clone receive a context tied to this fragment.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Returns the view model factory provider.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // The result combines this fragment with the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }
}
