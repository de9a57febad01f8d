/*
 * Ties a Compose toolbar fragment to a Hilt fragment component and injects its members. On attach
 * it wraps the host context, builds the component manager lazily and asks it for the component
 * that injects the concrete subclass. getContext and the layout inflater hand out wrapped contexts
 * so that lookups made through them reach this fragment's component. Both onAttach overloads share
 * the wrapper and the injected flag, so whichever runs second repeats none of the work.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import obnorel.ExtraInfoFragmentInjector;

/**
 * Abstract base for ObnoRelFragment. Members are injected once, on whichever onAttach
 * overload runs first.
 */
public abstract class Hilt_ObnoRelFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built and false until then, so getContext
     * returns null while there is no host.
     */
    private boolean fragmentGetContextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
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
     * The flag is set before the injector runs, so a second onAttach does nothing and an injection
     * that throws is not tried again. The casts require this object to be an ObnoRelFragment and
     * the component to implement the injector.
     */
    protected void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((obnorel.ExtraInfoFragmentInjector) generatedComponent()).injectObnoRelFragment((ObnoRelFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host and the flag false, null is returned; otherwise every call returns the one
        // wrapper made on first use.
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
        // The clone keeps the inflater's settings but swaps in a wrapper bound to this fragment,
        // so views inflated through it see the fragment's component.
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
        // The wrapper is never cleared, so a fragment reattached to a different activity fails
        // this check before injection runs.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
