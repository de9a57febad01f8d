/*
 * Base class that adds Hilt dependency injection to the one-time house summary ToolbarFragment. On
 * attach it creates a context wrapper, builds the component manager on demand, and feeds this
 * instance, cast to HouseOneTimeSummaryFragment, to its injector once. getContext, the layout
 * inflater and the view-model factory all go through that wrapper or component, so objects the
 * fragment creates share its fragment-level component.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime;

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

public abstract class Hilt_HouseOneTimeSummaryFragment<V extends ViewDataBinding>
        extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Lazily built from the host context and reused; the shown code never resets it.
     */
    private ContextWrapper componentContext;

    /**
     * Set alongside the wrapper and read by getContext to choose between null and the cached
     * wrapper after detach.
     */
    private boolean fragmentContextFixDisabled;

    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragments report a null base context; null is returned then, except when the
        // fix flag is off and the cached wrapper is returned instead.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as the fallback beneath the Hilt view-model factory.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    // Built only under the lock after a second null test, so concurrent first
                    // calls yield a single manager; volatile makes it visible to other threads.
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Wrapper first, then injection, because injection reaches the component through
     * componentManager.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * The flag is raised before the injector call so a second attach callback cannot inject twice;
     * the cast relies on this object being a HouseOneTimeSummaryFragment.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((onetimesummary.HouseOneTimeSummaryFragmentInjector) generatedComponent())
                    .injectHouseOneTimeSummaryFragment(
                            (HouseOneTimeSummaryFragment)
                                    UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Starts false for each instance; only injectOnce reads or sets it.
     */
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater oInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper, so views it inflates resolve this
        // fragment's component.
        return oInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(oInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists it must come from this same activity; attaching to another
        // activity fails the check and throws.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // May follow the Context overload within one attach; both steps return early on repeat.
        injectOnce();
    }

}
