/*
 * Base class that adds Hilt dependency injection to the partial house summary ToolbarFragment.
 * Attaching builds a context wrapper, creates the component manager on first use, and injects this
 * instance as a HousePartialSummaryFragment via HousePartialSummaryFragmentInjector once. The
 * wrapper and component are shared by getContext, the cloned layout inflater and the view-model
 * factory, tying everything the fragment creates to one fragment-level component.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.partial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.feature.house.HousePartialSummaryFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

public abstract class Hilt_HousePartialSummaryFragment<V extends ViewDataBinding>
        extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Created from the host context on first need and then kept; no code here clears it.
     */
    private ContextWrapper componentContext;

    private boolean fragmentContextFixDisabled;

    /**
     * Shares its name with the componentManager method; written only inside the locked block of
     * that method.
     */
    private volatile FragmentComponentManager componentManager;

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
        // While detached, null is returned unless the fix flag is disabled, in which case the
        // wrapper cached earlier is returned.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory so Hilt view models work, with the default as
        // fallback.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read is cheap once set, and the locked recheck
        // prevents two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The wrapper is prepared before injection, since injectOnce resolves the component through
     * componentManager.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Marking injected before calling the injector makes any later call a no-op; the cast holds
     * only if this is a HousePartialSummaryFragment.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((HousePartialSummaryFragmentInjector) generatedComponent())
                    .injectHousePartialSummaryFragment(
                            (HousePartialSummaryFragment)
                                    UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * False for each new instance; read and set only by injectOnce.
     */
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a fragment-bound wrapper lets views inflated here reach this fragment's
        // component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must trace back to the same activity; reattaching elsewhere fails
        // and throws.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Safe to repeat after the Context overload in one attach, because both steps return
        // early.
        injectOnce();
    }

}
