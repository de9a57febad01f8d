/*
 * Connects GarleLiaDalroTorEditFragment to Hilt: on attach it builds a ContextWrapper, then
 * injects itself through GarleLiaToolEditInjector. The component comes from componentManager,
 * which creates its manager lazily under a lock through the overridable createComponentManager.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all return wrapped
 * versions of what the base fragment provides. Injection runs at most once per instance, because
 * injectFragment checks and sets the injected flag.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import guide.viewmodel.GarleLiaToolEditInjector;

import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment;

public abstract class Hilt_GarleLiaDalroTorEditFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the manager after the first componentManager call; volatile because the fast path
     * reads it without taking componentLock.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Stays true once set, so attaching again never repeats injection.
     */
    private boolean injected = false;

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context as the wrapper, and only once; getContext later uses
            // it to decide whether a missing host context returns null.
            contextFixDisabled = FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager. This method can be overridden when needing to provide a
     * custom {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // Both onAttach overloads call this, and the Context overload can trigger the Activity
        // overload through super, so without the flag the injector would run twice.
        if (!injected) {
            injected = true;
            ((GarleLiaToolEditInjector) generatedComponent()).injectGarleLiaDalroTorEditFragment(
                    (GarleLiaDalroTorEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Trace: not yet attached gives false && ... leading to null; attached with the fix
        // disabled and later detached keeps returning the stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Fast path without locking once the manager exists; the inner check below handles two
        // threads racing on the first call.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation request gets a fresh wrapper around the inflater, so inflated views can
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // checkState fails when a wrapper from a previous attach belongs to another activity; a
        // first attach passes, because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContextWrapper();
        injectFragment();
    }
}
