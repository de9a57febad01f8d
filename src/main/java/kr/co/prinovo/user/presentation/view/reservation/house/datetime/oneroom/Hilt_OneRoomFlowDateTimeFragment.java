/*
 * Adds Hilt injection to a ToolbarFragment that must in the end be a OneRoomFlowDateTimeFragment.
 * The fragment component comes from a FragmentComponentManager that is created lazily under a
 * lock. Each onAttach overload first builds the context wrapper and then calls injectMembers,
 * which casts the component to OneRoomFlowDateTimeFragment_GeneratedInjector and injects once. The
 * wrapper also backs getContext, and a wrapper built from the inflater's context backs
 * onGetLayoutInflater. View models are created through Hilt's fragment factory, with the
 * superclass factory as its default.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom;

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

public abstract class Hilt_OneRoomFlowDateTimeFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so an unlocked read in componentManager() never sees a partly built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is first built; until then it is false.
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
        // The first check avoids locking on every call, and the second check under the lock makes
        // concurrent first calls share one manager.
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
        // Null host plus an active fix gives null; if the fix is disabled, the cached wrapper is
        // returned even though the host is gone.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context, so that view-level Hilt lookups reach this
        // fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    private void ensureContextWrapper() {
        // Only the first attach builds the wrapper; later ones keep it, which the activity check
        // in onAttach(Activity) depends on.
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
        // Reattaching to another activity would leave the kept wrapper pointing at the old one, so
        // that case fails instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // Its super call can run onAttach(Activity) too, so injection may be requested twice;
        // injectMembers ignores the repeat.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    protected void injectMembers() {
        if (!injected) {
            // Set before injecting, so any later call returns without touching the injector.
            injected = true;
            kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.OneRoomFlowDateTimeFragment_GeneratedInjector injector = ((kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.OneRoomFlowDateTimeFragment_GeneratedInjector) generatedComponent());
            // The assignment checks the type at run time; a subclass of another type throws
            // ClassCastException here.
            OneRoomFlowDateTimeFragment ext_wrapper = UnsafeCasts.unsafeCast(this);
            injector.injectOneRoomFlowDateTimeFragment(ext_wrapper);
        }
    }

}
