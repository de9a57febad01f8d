/*
 * Base bottom-sheet fragment that joins a Hilt fragment component. On attach it wraps the host
 * context and then injects itself once through the generated component. The component manager is
 * created lazily and cached. getContext and the layout inflater hand out the component-aware
 * wrapper, and the default ViewModel factory is routed through Hilt. Injection fails with
 * ClassCastException unless the concrete instance is an OfficePriceDialogFragment, because
 * injectFragment casts this to that type.
 */
package app.office;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.OfficePriceDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class OfficeHiltFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {

    private boolean contextFixDisabled;
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private volatile FragmentComponentManager componentManagerCache;
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment that is re-attached to a different activity would keep the old
        // wrapper, so this fails fast with IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            Preconditions.checkState(
                    false,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }
        // The wrapper is built before injection. On later attaches both steps do nothing, because
        // each is guarded by its own check.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    protected void injectFragment() {
        // Both onAttach overloads call this method, so the injected flag makes injection run only
        // once.
        if (!injected) {
            injected = true;
            OfficePriceSummaryInjector injector =
                    (OfficePriceSummaryInjector) generatedComponent();
            OfficePriceDialogFragment asFragment =
                    (OfficePriceDialogFragment)
                            UnsafeCasts.unsafeCast(this);
            injector.injectOfficeReservationPriceSummaryDialog(asFragment);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. Unless the context fix is disabled, this
        // returns null instead of handing out a wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized read see a fully
        // built manager, and the lock ensures only one manager is created.
        if (componentManagerCache == null) {
            synchronized (this.lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }

        return componentManagerCache;
    }

    private void initContextWrapper() {
        // The wrapper is built only once, and the fix flag is read from the same base context at
        // that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into the Hilt wrapper, so views it inflates get the component-aware
        // context instead of the plain one.
        return defaultInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
