package kr.co.prinovo.user.presentation.view.reservation.office.summary;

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

import officesummary.OfficeReservationSummaryFragmentInjector;

/**
 * Abstract base for OfficeReservationSummaryFragment. Setup happens in onAttach, with injection
 * limited to one run.
 */
public abstract class Hilt_OfficeReservationSummaryFragment<V extends androidx.databinding.n_2> extends ToolbarFragment<V> implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call. A second onAttach then skips injection.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once. Reattaching to the same activity reuses this wrapper.
            this.contextWrapper = g_2.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = mf.a_2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OfficeReservationSummaryFragmentInjector) generatedComponent()).injectOfficeReservationSummaryFragment((OfficeReservationSummaryFragment) e_2.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null comes back only when detached and the flag is false. A true flag implies a wrapper
        // was already created.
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
        // The wrapper is rebuilt on every call, separate from the cached contextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(g_2.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final g_2 componentManager() {
        // Double-checked: creation happens inside the lock, so at most one manager exists per
        // instance.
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
        // Mismatch only when an earlier attach left a wrapper whose activity is not this one.
        if (contextWrapper != null && g_2.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // Must precede initContextWrapper, which skips work once a wrapper exists.
        d_2.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
