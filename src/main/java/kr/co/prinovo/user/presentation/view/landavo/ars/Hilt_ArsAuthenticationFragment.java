/*
 * Adds Hilt dependency injection to the ARS authentication fragment, which extends
 * ToolbarFragment. When attached, it creates one context wrapper and then injects the concrete
 * ArsAuthenticationFragment from the component reached through componentManager, which is built on
 * first use. The wrapper is also what getContext returns and what inflated views and the default
 * ViewModel factory go through.
 */
package kr.co.prinovo.user.presentation.view.landavo.ars;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import arsinjection.ArsAuthenticationFragmentComponent;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ArsAuthenticationFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {

    private volatile FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject; this flag makes only the first call do the work.
     */
    private boolean injected = false;
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // No host context and an unset flag mean the fragment was never attached, so null is
        // returned rather than building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // The wrapper is made once per instance; later calls leave it unchanged.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set first so the injection cannot run twice, even if it calls back into inject.
        this.injected = true;
        ((arsinjection.ArsAuthenticationFragmentComponent) generatedComponent()).injectArsAuthenticationFragment((ArsAuthenticationFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes inflated views see this fragment's
        // component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Volatile field plus a second check under the lock means at most one manager is created,
        // and readers after that skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if this fragment was attached before to a different Activity; on a first attach
        // there is no wrapper, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
