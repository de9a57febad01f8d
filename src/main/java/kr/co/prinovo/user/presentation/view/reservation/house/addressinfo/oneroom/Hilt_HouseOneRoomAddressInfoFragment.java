/*
 * Gives a toolbar fragment dependency injection through Hilt. On attach it wraps the host context,
 * then casts the fragment component to the screen's injector and injects the concrete subclass.
 * The component manager is built lazily and shared by generatedComponent and injectFragment. The
 * cached wrapper is reused by getContext, and layout inflation and the default ViewModel factory
 * are also routed through Hilt.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import house.oneroom.address.HouseOneRoomAddressInfoComponent;

public abstract class Hilt_HouseOneRoomAddressInfoFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Read together with the wrapper. When false, getContext returns null once the base context is
     * gone; when true, it falls back to the cached wrapper.
     */
    private boolean contextWrapperFixDisabled;

    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads may run for one attach, so this flag makes injection happen once.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Builds the wrapper only on the first call, so later attaches keep the first context;
        // onAttach(Activity) checks that a new activity matches it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (this.injected)
            return;
        // Set before the component lookup, so a failure there is not retried on a later attach.
        this.injected = true;
        ((HouseOneRoomAddressInfoComponent)generatedComponent())
                .injectHouseOneRoomAddressInfoFragment(
                        UnsafeCasts.<HouseOneRoomAddressInfoFragment>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager()
                .generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment has no base context; whether null or the stale wrapper comes back
        // depends on the flag read at attach time.
        if (super.getContext() == null) {
            if (!this.contextWrapperFixDisabled)
                return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels get their dependencies; other ViewModels
        // use the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapped context so inflated views can reach fragment-scoped
        // bindings.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once set, and the inner check
        // stops two threads both creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null)
                    this.componentManagerInstance = createComponentManager();
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an earlier wrapper belongs to another activity, since the injected objects were
        // built for the first one.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
