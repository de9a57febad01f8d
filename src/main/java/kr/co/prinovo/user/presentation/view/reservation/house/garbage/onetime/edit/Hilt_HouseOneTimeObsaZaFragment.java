/*
 * Wires a toolbar fragment to its dependency-injection component and injects it during attach, at
 * most once per instance. A lazily created, cached component manager supplies the component. The
 * fragment's context, inflater and ViewModel factory are swapped for versions wrapped around it.
 * Injection casts the component to the injector interface and the fragment to
 * HouseOneTimeObsaZaFragment, so the component in use must implement that interface.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.edit;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

/**
 * Attaches the fragment to its component and injects it once. Only HouseOneTimeObsaZaFragment may
 * extend this, because injection casts this to that type.
 */
public abstract class Hilt_HouseOneTimeObsaZaFragment<V extends ViewDataBinding> extends ToolbarFragment<V>
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean fragmentContextFixDisabled;
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    /**
     * Not reset on detach, so a fragment instance that attaches again keeps the fields from its
     * first injection.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((garbage.edit.effect.HouseObsaZaInjector) generatedComponent()).injectHouseOneTimeObsaZaFragment(
                    (HouseOneTimeObsaZaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Final, so subclasses cannot swap the component; the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null instead of a wrapper when the superclass context is null, unless the fix
        // flag read at wrapper creation is true.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as onAttach(Activity): wrapper, then injection. Whichever overload runs first
        // does the work, and the null check and injected flag turn the other into no-ops.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater v = super.onGetLayoutInflater(savedInstanceState);
        return v.cloneInContext(FragmentComponentManager.createContextWrapper(v, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the cache is still null; after that every call returns the
        // cached manager without synchronizing.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The previous wrapper, if any, from an earlier attach; it is read before
        // ensureContextWrapper would create a new one.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
