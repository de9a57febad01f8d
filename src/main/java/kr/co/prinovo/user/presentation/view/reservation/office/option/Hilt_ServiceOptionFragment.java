/*
 * Connects a data-binding toolbar fragment to a Hilt fragment component. Attaching wraps the host
 * context once and then injects the ServiceOptionFragment subclass through a component that the
 * manager creates on first request. Contexts handed out by getContext and by the inflater carry
 * that wrapper, and the default ViewModel factory is routed through Hilt. The wrapper, the manager
 * and the injected flag live for the fragment's lifetime and are never reset.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.option;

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

import serviceoption.ServiceOptionFragmentInjector;

/**
 * The binding type V is passed unchanged to ToolbarFragment; this class adds no constraint of its
 * own on it.
 */
public abstract class Hilt_ServiceOptionFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens once even when the framework calls
     * both.
     */
    private boolean injected = false;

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
     * Because the flag is raised first, a re-entrant or repeated call returns at once; the
     * subclass must be ServiceOptionFragment or the cast fails.
     */
    protected void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((serviceoption.ServiceOptionFragmentInjector) generatedComponent()).injectServiceOptionFragment((ServiceOptionFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // The fix flag is false until the first wrapper is built, so a fragment that was never
        // attached reports null here.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library factory receives the default factory as its fallback, so ViewModels the
        // component does not provide are still created the ordinary way.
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
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Created inside the lock after a second null check, so concurrent first
                    // callers share one manager.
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
        // Only a wrapper from an earlier attach is compared; on the first attach it is null and
        // the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
