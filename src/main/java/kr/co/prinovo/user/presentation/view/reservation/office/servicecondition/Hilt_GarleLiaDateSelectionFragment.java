/*
 * Binds the date selection fragment to a Hilt fragment component so its members can be injected.
 * The component manager is created on first use with double-checked locking, and both onAttach
 * overloads prepare the context wrapper before injecting. getContext gives out the stored wrapper
 * once a host exists, while onGetLayoutInflater wraps each inflater it returns. A wrapper left
 * from an earlier attach must belong to the same activity, or the Activity overload stops with a
 * failed state check.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.servicecondition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import reservation.office.date.GarleLiaDateSelectionFragmentInjector;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract base for GarleLiaDateSelectionFragment. It wraps the context, inflater and default
 * ViewModel factory, and injects members once.
 */
public abstract class Hilt_GarleLiaDateSelectionFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Holds the wrapped host context after the first attach or first non-null getContext; it is
     * not replaced on later attaches.
     */
    private ContextWrapper contextWrapper;
    /**
     * Until the wrapper is built this stays false, which makes getContext return null whenever the
     * base context is null.
     */
    private boolean fragmentGetContextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Runs at most once per instance; the null test keeps the first wrapper and the first reading
     * of the flag.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns early after the first call, so calling it from both onAttach overloads is harmless;
     * the flag is set first, so a failure is not retried. The component must implement the date
     * selection injector and this object must be a GarleLiaDateSelectionFragment.
     */
    protected void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((regulardateselection.GarleLiaDateSelectionFragmentInjector) generatedComponent()).injectGarleLiaDateSelectionFragment((GarleLiaDateSelectionFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before any attach the base context is null and the flag is still false, so null
        // comes back and no wrapper is built.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the original inflater untouched while views from the clone resolve through
        // this fragment's wrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second, inside the lock,
        // stops two threads from each creating one.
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
        boolean contextMatches = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // Fails only when an earlier wrapper exists and points to another activity; on the first
        // attach the check passes.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
