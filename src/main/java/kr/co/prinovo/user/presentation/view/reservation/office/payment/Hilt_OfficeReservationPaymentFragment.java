package kr.co.prinovo.user.presentation.view.reservation.office.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import qf.g_2;

import tf.c_2;
import tf.d_2;
import tf.e_2;

import officepayment.OfficeReservationPaymentFragmentInjector;

/**
 * Abstract base for OfficeReservationPaymentFragment. Both attach paths set up the context wrapper
 * and then inject members.
 */
public abstract class Hilt_OfficeReservationPaymentFragment<V extends androidx.databinding.n_2> extends ToolbarFragment<V> implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = mf.a_2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void injectMembers() {
        // A second attach returns here, so injected fields are assigned only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OfficeReservationPaymentFragmentInjector) generatedComponent()).injectOfficeReservationPaymentFragment((OfficeReservationPaymentFragment) e_2.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is detached. Null is returned only while
        // fragmentGetContextFixDisabled is false.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pf.a_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        return layoutInflaterOnGetLayoutInflater.cloneInContext(g_2.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final g_2 componentManager() {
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
        // The check fails only when a wrapper exists and its activity differs from the one now
        // attaching.
        if (contextWrapper != null && g_2.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        d_2.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
