/*
 * Base for the office-address fragment that injects its dependencies through Hilt when attached.
 * It also hands out Hilt-wrapped contexts, inflaters and view-model factories. The first attach
 * creates a context wrapper from the host context and reads the get-context fix flag from that
 * same context. Injection then gets the component from a lazily created FragmentComponentManager
 * and casts it to OfficeAddressFragmentInjector. The wrapper, flag, manager and injected flag are
 * all cached per instance and never reset here.
 */
package kr.co.prinovo.user.presentation.view.setting.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.address.OfficeAddressFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseViewBindingFragment;

public abstract class Hilt_OfficeAddressFragment<V extends androidx.databinding.ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {

    /**
     * The manager is published once under componentManagerLock. Because the field is volatile,
     * threads reading it outside the lock see a fully constructed object.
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
        // The wrapper and flag are fixed by the first call. A later call with another host context
        // changes neither.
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
        // The first null check avoids locking once the manager exists. The second check, under the
        // lock, keeps two racing threads from creating two managers.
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
        // This is called at most once per fragment, from inside the lock in componentManager, so
        // an override also runs under that lock.
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the context with fixed fragment support.
     */
    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // The flag defaults to false, so an unattached fragment returns null here. After the flag
        // has been read as true, the cached wrapper keeps being returned once the host context is
        // gone.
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
            // The flag is set before the injector call, and both onAttach overloads call this
            // method, so members are injected only once.
            this.injected = true;
            // This throws ClassCastException if the component does not implement
            // OfficeAddressFragmentInjector or this object is not an OfficeAddressFragment.
            OfficeAddressFragmentInjector component = ((OfficeAddressFragmentInjector) generatedComponent());
            component.injectOfficeAddressFragment((OfficeAddressFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    /**
     * Called when the fragment is attached to the context.
     */
    @Override
    public void onAttach(Context context) {
        // The order matters: the superclass attach must run before ensureContextWrapper so that
        // super.getContext() is non-null.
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
        // If a wrapper already exists, its activity must be this one. A fragment attached to a
        // second activity fails this check, because the old wrapper is kept.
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
        // The inflater is cloned with a new wrapper around the base inflater on every call, rather
        // than the cached wrapper, so inflated views get a context bound to this fragment.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Returns the view model factory provider.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed to Hilt's fragment factory together with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }
}
