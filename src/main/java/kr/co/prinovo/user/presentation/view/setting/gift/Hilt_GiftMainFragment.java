/*
 * Base for the gift main fragment that injects dependencies through Hilt on attach and wraps the
 * context, layout inflater and view-model factory it exposes. On first attach, a context wrapper
 * and the get-context fix flag come from the host context. Injection then casts the component from
 * a lazily built FragmentComponentManager to GiftMainFragmentInjector and injects the concrete
 * GiftMainFragment. All four cached fields persist for the fragment's life and are never reset
 * here.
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


import kr.co.prinovo.common.base.BaseViewBindingFragment;

public abstract class Hilt_GiftMainFragment<V extends androidx.databinding.ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {

    /**
     * This field is set once inside the lock. Being volatile means any thread reading it without
     * the lock sees either null or a complete manager.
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
        // Only the first call creates the wrapper and reads the flag. Any later host context is
        // ignored.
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
        // The unlocked check keeps the fast path lock-free. The locked recheck makes sure racing
        // threads still create just one manager.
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
        // This runs at most once per fragment, under componentManagerLock.
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the context with fixed fragment support.
     */
    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // With the flag at its default of false, a fragment lacking a host context returns null.
        // After the flag has been read as true, the cached wrapper is still returned once the host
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
            // Both onAttach overloads call this method. Setting the flag before the injector call
            // limits injection to one run per instance.
            this.injected = true;
            // This fails with ClassCastException unless the component implements
            // GiftMainFragmentInjector and this object is a GiftMainFragment.
            gift.GiftMainFragmentInjector component = ((gift.GiftMainFragmentInjector) generatedComponent());
            component.injectGiftMainFragment((GiftMainFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    /**
     * Called when the fragment is attached to the context.
     */
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is already the host context when
        // the wrapper is built.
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
        // A wrapper from a prior attach must belong to this activity. Because it is never
        // replaced, attaching to another activity throws here.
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
        // Each call wraps the base inflater anew instead of reusing the cached wrapper, so
        // inflated views get a context bound to this fragment.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Returns the view model factory provider.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // The base factory is passed, along with this fragment, into Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }
}
