/*
 * Provides the Hilt glue for the reservation list fragment. It keeps a context wrapper built at
 * first attach, a lazily created component manager guarded by a lock, and a one-shot injection
 * flag. Both onAttach overloads run the same wrap-then-inject sequence. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory each swap in Hilt-aware objects, so
 * dependencies are reachable from the fragment's context, its views and its ViewModels.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist;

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


/**
 * Base that injects the MyReservationFragment subclass once on first attach, through
 * MyReservationFragmentInjector; the type parameter V goes straight to BaseViewBindingFragment.
 */
public abstract class Hilt_MyReservationFragment<V extends ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper; when true, getContext keeps returning the old wrapper even
     * after the host context is gone.
     */
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * A plain boolean; a fragment instance is injected at most once for its lifetime, even across
     * detach and re-attach.
     */
    private boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The null check means repeated calls from both onAttach overloads and from getContext
            // change nothing after the first.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Called by the ViewModel machinery instead of the base factory, so ViewModels created by
        // default resolve through Hilt.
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
        // Without this clone, views inflated here would only see the host context and could not
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null
                ) {
                    // Created through the overridable factory method under componentLock, so only
                    // one manager ever exists per fragment.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The object from generatedComponent is cast to the injector interface, which throws
            // ClassCastException if the component does not implement it.
            myreservation.MyReservationFragmentInjector injector = (myreservation.MyReservationFragmentInjector) generatedComponent();
            injector.injectMyReservationFragment((MyReservationFragment) UnsafeCasts.unsafeCast(this));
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
