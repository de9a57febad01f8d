/*
 * Hooks the one-room address choice fragment into Hilt on top of ToolbarFragment. On attach, the
 * host context is wrapped once and the fragment is injected once through the component held by a
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers
 * carrying that component, and view models are created through Hilt's factory.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom;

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


public abstract class Hilt_OneRoomAddressChoiceFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach and kept afterwards; onAttach(Activity) compares later activities
     * against it.
     */
    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    /**
     * volatile so a thread passing the unlocked null check in componentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // Wraps the base context once so the Hilt component is reachable through getContext().
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper; when true, getContext still returns the wrapper
            // after the base context is gone.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when Fragment is attached to parent Activity.
     */
    protected void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps injection to one run per instance,
        // even across later attaches.
        if (!injected) {
            injected = true;
            ((oneroomaddresschoice.OneRoomAddressChoiceFragmentInjector) this.generatedComponent()).injectOneRoomAddressChoiceFragment((OneRoomAddressChoiceFragment) UnsafeCasts.<OneRoomAddressChoiceFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null once detached, unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's usual factory to Hilt, which uses it for view models Hilt does not
        // build itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    // Make the component/context available to the inflater spawned by getLayoutInflater.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but inflates with a context wrapper, so views
        // created for this fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the outer test skips the lock once built, and the inner test
            // stops two racing threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach, when no wrapper exists, or when the activity is the one the
        // wrapper was built from; attaching to a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }
}
