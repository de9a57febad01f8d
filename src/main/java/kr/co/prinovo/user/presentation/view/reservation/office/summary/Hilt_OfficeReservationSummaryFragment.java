/*
 * Makes the office reservation summary fragment injectable through a Hilt fragment component. When
 * the fragment attaches, it stores a context wrapper, then gets the component from a manager
 * created once under a lock and injects the OfficeReservationSummaryFragment subclass. The stored
 * wrapper is returned by getContext and a new one is made around each inflater, so both lead to
 * the fragment's component. State is never reset, so injection runs once and a second attach must
 * use the same activity.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import officesummary.OfficeReservationSummaryFragmentInjector;

/**
 * V is the view binding type, forwarded as is to ToolbarFragment.
 */
public abstract class Hilt_OfficeReservationSummaryFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the lazily created manager is seen fully built by threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated against the base context at the moment the wrapper is made, and never
            // refreshed afterwards.
            this.fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The early return keeps injection to a single run per instance; the flag goes up before the
     * injector is called, so an exception is not followed by a retry.
     */
    protected void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((officesummary.OfficeReservationSummaryFragmentInjector) generatedComponent()).injectOfficeReservationSummaryFragment((OfficeReservationSummaryFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Only this branch can return null; once a host has been seen, later calls keep returning
        // the stored wrapper.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels go through Hilt, with the default factory as the
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, since injected objects may ask for the context.
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: after the first creation no call takes the lock again.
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
            // Compares the earlier host with the new activity; a retained fragment moved to a new
            // activity fails before any injection.
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
