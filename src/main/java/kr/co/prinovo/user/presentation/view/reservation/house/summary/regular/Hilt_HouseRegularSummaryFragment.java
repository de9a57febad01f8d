/*
 * Base class that adds Hilt dependency injection to the regular house summary ToolbarFragment. On
 * attach it wraps the host context, builds a component manager on first use, and hands this
 * instance, cast to HouseRegularSummaryFragment, to HouseRegularSummaryInjector once. getContext,
 * the cloned layout inflater and the view-model factory all use that wrapper or component, so the
 * fragment's collaborators share one fragment-level component.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.regular;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import house.state.HouseRegularSummaryInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

public abstract class Hilt_HouseRegularSummaryFragment<V extends ViewDataBinding>
        extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily from the host context and reused for the life of the instance; never reset
     * here.
     */
    private ContextWrapper componentContext;

    private boolean fragmentContextFixDisabled;

    /**
     * Same name as the componentManager method; assigned only under componentLock.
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
        // A null base context means the fragment is detached; null is returned unless the fix flag
        // is off, when the cached wrapper comes back.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created through this wrapper, with the framework default factory as
        // fallback.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Volatile read avoids locking after setup; the inner null check keeps racing threads from
        // building two managers.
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
     * Order matters: the wrapper exists before injectOnce asks the component manager for the
     * component.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * The flag is set first so a repeat from either onAttach overload skips injection; the cast
     * relies on this being a HouseRegularSummaryFragment.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((HouseRegularSummaryInjector) generatedComponent())
                    .injectHouseRegularSummaryFragment(
                            (HouseRegularSummaryFragment)
                                    UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * False for each new instance; only injectOnce touches it.
     */
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a fragment-bound wrapper so inflated views resolve this fragment's
        // component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An earlier wrapper must belong to this activity; attaching to another one fails and
        // throws.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Repeats after the Context overload do nothing, because both steps are guarded.
        injectOnce();
    }

}
