/*
 * Connects a bottom-sheet dialog fragment to Hilt. It creates a FragmentComponentManager lazily,
 * wraps the host context so lookups pass through that component, and injects the fragment once on
 * attach. Both onAttach overloads call ensureContextWrapper before injectIfNeeded, and getContext
 * and onGetLayoutInflater hand out wrapped contexts. The wrapper is kept for the fragment's
 * lifetime, so an instance must not be attached to a different activity.
 */
package reservationsuccess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ReservationSuccessBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Creates the wrapper only the first time. Later calls keep the old one, which is why
     * onAttach(Activity) checks the activity first.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field and componentLock let concurrent first calls create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so repeated attaches inject only once, and a call that
        // throws is not attempted again.
        if (! injected) {
            injected = true;
            ((ReservationSuccessDialogInjector) generatedComponent()).injectReservationSuccessDialog((ReservationSuccessDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if a stored wrapper belongs to an activity other than the one now attaching.
        Preconditions.checkState(
                (contextWrapper == null)
                        || (FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();

        // With the fix enabled and no host context, getContext returns null. Otherwise it returns
        // the cached wrapper, even after detach when the fix is disabled.
        if (context == null && ! contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
