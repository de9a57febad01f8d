/*
 * Wires Hilt into a ToolbarFragment whose concrete class must be a ReservationServiceListFragment.
 * A lazily created FragmentComponentManager provides the component. onAttach builds a context
 * wrapper, then injectMembers casts the component to
 * ReservationServiceListFragment_GeneratedInjector and injects this fragment one time only. The
 * same wrapper is returned by getContext, inflaters are cloned onto a wrapped context, and the
 * view model factory is routed through Hilt. The attach order matters: super.onAttach, then the
 * wrapper, then injection.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.intro;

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

public abstract class Hilt_ReservationServiceListFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that readers outside componentManagerLock see the manager only once it is fully
     * built.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private ContextWrapper contextWrapper;
    /**
     * False until ensureContextWrapper runs, which makes getContext return null for a null host
     * before the first attach.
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
        // Double-checked lazy creation: the outer test is the lock-free fast path, and the inner
        // test stops a duplicate manager.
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
        // Null is returned only when the host is gone and the fix is active; otherwise the
        // existing wrapper comes back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's own context gives inflated views access to this fragment's
        // component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    private void ensureContextWrapper() {
        // Built once from the first host context and never replaced, so a later attach to another
        // activity would leave it stale.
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
        // That stale case is rejected here: an existing wrapper must belong to the activity being
        // attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may already run the Activity overload and inject, so this second
        // injectMembers call does nothing.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    protected void injectMembers() {
        if (!injected) {
            // Flipped before injecting; it makes every later call return without injecting.
            injected = true;
            kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationServiceListFragment_GeneratedInjector injector = ((kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationServiceListFragment_GeneratedInjector) generatedComponent());
            // The cast is not checked by the helper, but assigning to
            // ReservationServiceListFragment throws ClassCastException for any other subclass.
            ReservationServiceListFragment ext_wrapper = UnsafeCasts.unsafeCast(this);
            injector.injectReservationServiceListFragment(ext_wrapper);
        }
    }

}
