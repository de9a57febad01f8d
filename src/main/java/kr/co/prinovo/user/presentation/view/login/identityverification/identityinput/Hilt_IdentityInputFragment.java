/*
 * Connects a Compose fragment to Hilt. On the first attach it builds a context wrapper around the
 * host context, creates a FragmentComponentManager on demand, and injects the
 * IdentityInputFragment subclass through IdentityInputInjector a single time. getContext, the
 * layout inflater and the default ViewModel factory are all routed through Hilt, so code and views
 * inside the fragment see the fragment component.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.identity2.IdentityInputInjector;

public abstract class Hilt_IdentityInputFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Volatile so the double-checked lazy creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    private void initContextWrapper() {
        // Built only once; later calls keep the first wrapper, which is why onAttach(Activity)
        // checks that the host activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // When detached, this returns null unless the fix flag is disabled, in which case the
        // wrapper cached at an earlier attach is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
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
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper lets views inflated by this fragment find the fragment
        // component from their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null
                ) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting so that the two onAttach overloads, which can both
            // run for one attach, inject only once.
            injected = true;
            ((IdentityInputInjector) generatedComponent()).injectIdentityInputFragment((IdentityInputFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep a stale context wrapper
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
