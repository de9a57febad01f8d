/*
 * Hooks a view-binding fragment, generic in its binding type V, into Hilt. The first attach wraps
 * the host context, the component manager is created on demand behind a lock, and
 * SettingFragmentInjector fills the SettingFragment subclass's fields a single time. Context
 * lookups, inflated views and ViewModel creation are all redirected through the wrapped context
 * and Hilt's fragment factory.
 */
package kr.co.prinovo.user.presentation.view.main;

import home.popup.SettingFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingFragment<V extends ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    private void initContextWrapper() {
        // Captures the host context and the fix flag together, and only on the first call;
        // re-attaching to a different activity is rejected in onAttach(Activity).
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // Before any attach the flag is still false, so a null host context gives null here rather
        // than a wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that Hilt-annotated ViewModels can be built for
        // this fragment.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // The fast path skips the lock once the manager exists; the volatile field makes this
        // unsynchronized read see a finished object.
        if (componentManager == null) {
            synchronized (componentLock) {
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
            // Marked before the component is fetched, so a second onAttach call during the same
            // attach falls straight through.
            injected = true;
            SettingFragmentInjector injector = (SettingFragmentInjector) generatedComponent();
            injector.injectSettingFragment((SettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep a stale context wrapper
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls below do nothing when onAttach(Context) has already created the wrapper and
        // injected.
        initContextWrapper();
        injectIfNeeded();
    }
}
