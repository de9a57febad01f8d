/*
 * Base class that adds Hilt dependency injection to the one-room summary ToolbarFragment.
 * Attaching wraps the host context, lazily builds a component manager, and injects this object as
 * a OneRoomSummaryFragment through OneRoomSummaryInjector one time. The wrapped context is reused
 * by getContext, the cloned layout inflater and the view-model factory, so all of them resolve the
 * same fragment-level component.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom;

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

import di.oneroomsummary.OneRoomSummaryInjector;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

public abstract class Hilt_OneRoomSummaryFragment<V extends ViewDataBinding> extends ToolbarFragment<V>
        implements GeneratedComponentManagerHolder {
    /**
     * Created on first need from the host context and kept for the life of this instance; nothing
     * here clears it.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper; it decides whether getContext returns null or the cached
     * wrapper once detached.
     */
    private boolean fragmentContextFixDisabled;
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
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

    /**
     * Setting the flag first makes repeat calls from either onAttach overload do nothing; the cast
     * holds only when this instance is a OneRoomSummaryFragment.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((OneRoomSummaryInjector) generatedComponent()).injectOneRoomSummaryFragment(
                    (OneRoomSummaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, meaning the fragment is detached, null comes back unless the fix
        // flag is disabled, which keeps returning the old wrapper.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models be built while falling back to the framework's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater v = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a fragment-bound wrapper so views inflated here see this
        // fragment's component.
        return v.cloneInContext(FragmentComponentManager.createContextWrapper(v, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once a manager exists; the inner null check under the
        // lock ensures only one manager is built when threads race.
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
        ContextWrapper contextWrapper = componentContext;
        // Any wrapper already present must belong to this activity; a fragment reattached to
        // another activity fails here with an exception.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // This overload and the Context one can both run for one attach; the guards make the
        // second run a no-op.
        injectOnce();
    }
}
