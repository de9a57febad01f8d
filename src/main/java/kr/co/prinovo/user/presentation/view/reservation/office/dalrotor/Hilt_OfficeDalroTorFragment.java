/*
 * Supplies a ToolbarFragment with a Hilt component, wrapped contexts and one-time member
 * injection. The component is built lazily, and the first attach creates a context wrapper from
 * the host. That wrapper is reused by getContext for the fragment's whole life. Inflaters are
 * cloned onto a fresh wrapper around their own context, and Hilt's factory wraps the default view
 * model factory. Injection goes through OfficeDalroTorFragment_GeneratedInjector once the host is
 * attached, and the injected flag ensures it happens only once.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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
 * Adds Hilt injection to a ToolbarFragment. The concrete fragment must be an
 * OfficeDalroTorFragment, because injectMembers() casts this to that type.
 */
public abstract class Hilt_OfficeDalroTorFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked read in componentManager() sees a completely built
     * manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private ContextWrapper contextWrapper;
    /**
     * Stays false until the first wrapper is built; after that, it decides whether getContext may
     * return a wrapper while detached.
     */
    private boolean contextFixDisabled;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check is the fast path; rechecking inside the lock keeps two racing threads
        // from creating two managers.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // For example, after detach with the fix active this returns null, while with the fix
        // disabled it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's context, so that views it inflates can
        // find this fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    private void ensureContextWrapper() {
        // Runs its body only once; the wrapper and the flag keep their first values across
        // reattaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Because the wrapper is never rebuilt, attaching to a different activity than the one it
        // wraps is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // This super call can also run onAttach(Activity), so injectMembers may be reached twice
        // in one attach.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    protected void injectMembers() {
        // Guards against that double call and against reattach; the flag is set before the
        // injector runs.
        if (!injected) {
            injected = true;
            kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.OfficeDalroTorFragment_GeneratedInjector injector = ((kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.OfficeDalroTorFragment_GeneratedInjector) generatedComponent());
            // A run-time cast check happens at this assignment.
            OfficeDalroTorFragment ext_wrapper = UnsafeCasts.unsafeCast(this);
            injector.injectOfficeDalroTorFragment(ext_wrapper);
        }
    }

}
