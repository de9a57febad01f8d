/*
 * Attaches the office payment fragment to a Hilt fragment component and performs member injection
 * on attach. The first onAttach wraps the base context and records the context-fix flag; injection
 * then reaches the component through a manager that is built lazily under a lock. The wrapped
 * context is reused by getContext and a fresh wrapper is made for each inflater clone. Reattaching
 * to a different activity is rejected rather than reusing state from the old host.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.payment;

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

import officepayment.OfficeReservationPaymentFragmentInjector;

public abstract class Hilt_OfficeReservationPaymentFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the unlocked read in componentManager never observes a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set inside injectMembers and never cleared, so each instance is injected at most once.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from the raw base context with super.getContext, because this class's own
            // getContext would return the wrapper or null.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * A guard flag makes this idempotent; it is raised before injection, so an exception leaves
     * the fragment marked as injected. The cast expects this to be an
     * OfficeReservationPaymentFragment.
     */
    protected void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((officepayment.OfficeReservationPaymentFragmentInjector) generatedComponent()).injectOfficeReservationPaymentFragment((OfficeReservationPaymentFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through componentManager, so the manager is created on the first request
        // for the component.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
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
        // The wrapper is prepared before injection so that injected objects asking for a context
        // already find it.
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater rather than reusing the one kept in
        // the field.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        // findActivity resolves the stored wrapper back to its activity; a mismatch means the
        // fragment outlived its first host.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
