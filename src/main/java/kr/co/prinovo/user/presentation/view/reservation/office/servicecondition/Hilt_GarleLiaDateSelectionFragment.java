package kr.co.prinovo.user.presentation.view.reservation.office.servicecondition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import regulardateselection.GarleLiaDateSelectionFragmentInjector;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import qf.g_2;

import tf.c_2;
import tf.d_2;
import tf.e_2;

/**
 * Abstract base for GarleLiaDateSelectionFragment. It wraps the context, inflater and default
 * ViewModel factory, and injects members once.
 */
public abstract class Hilt_GarleLiaDateSelectionFragment<V extends androidx.databinding.n_2> extends ToolbarFragment<V> implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.createContextWrapper(super.getContext(), this);
            // This flag is only ever set here. So when getContext sees it true, a wrapper was
            // built earlier.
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
        ((GarleLiaDateSelectionFragmentInjector) generatedComponent()).injectGarleLiaDateSelectionFragment((GarleLiaDateSelectionFragment) e_2.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned. Otherwise the cached wrapper
        // is returned, even after detach.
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
        // A null wrapper, as on the first attach, counts as a match.
        if (contextWrapper != null && g_2.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        // Check before initContextWrapper, since that call would keep an existing wrapper from
        // another activity.
        d_2.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
