package kr.co.prinovo.user.presentation.view.reservation.office.option;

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

import serviceoption.ServiceOptionFragmentInjector;

/**
 * Abstract base for ServiceOptionFragment, carrying the binding type V through to ToolbarFragment.
 * Injection runs once per instance.
 */
public abstract class Hilt_ServiceOptionFragment<V extends androidx.databinding.n_2> extends ToolbarFragment<V> implements c_2 {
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

    /**
     * componentManager calls this at most once per instance, under the lock.
     */
    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void injectMembers() {
        // Reached from both onAttach overloads. Without this guard, the fields would be injected
        // twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ServiceOptionFragmentInjector) generatedComponent()).injectServiceOptionFragment((ServiceOptionFragment) e_2.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the base context is null and the flag is false, this returns null. When the flag is
        // true, the wrapper cached earlier is returned.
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
            // The second null check inside the lock stops two threads from each creating a
            // manager.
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
        if (contextWrapper != null && g_2.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // This runs before initContextWrapper. That call does nothing once a wrapper exists, so a
        // stale wrapper would otherwise be kept silently.
        d_2.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
