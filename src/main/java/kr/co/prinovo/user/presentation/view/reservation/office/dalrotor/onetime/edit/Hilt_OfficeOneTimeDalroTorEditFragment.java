/*
 * Gives OfficeOneTimeDalroTorEditFragment Hilt injection, a component-aware context and a Hilt
 * view model factory. On attach, the fragment wraps the host context once and then injects itself
 * through the component from componentManager, which is built lazily on first use. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the bare host context. The injected
 * flag keeps injection to once per instance, however many attach callbacks arrive.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment;


public abstract class Hilt_OfficeOneTimeDalroTorEditFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager sees a fully built
     * manager written by another thread.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Never reset to false, so a fragment that is attached again after detaching is not injected a
     * second time.
     */
    private boolean injected = false;

    private void initializeContextWrapper() {
        // The wrapper and the flag are computed together at the first call and then kept, so every
        // later call, including those from getContext, reuses the same wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager. This method can be overridden when needing to provide a
     * custom {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((officeonetimecleaningtooledit.OfficeOneTimeDalroTorEditFragmentInjector) generatedComponent()).injectOfficeOneTimeDalroTorEditFragment(
                    (OfficeOneTimeDalroTorEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, contextFixDisabled is still false, so a null host context gives
        // null. Once the fragment has attached with the fix disabled, the cached wrapper keeps
        // being returned even after the host context becomes null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when a host activity exists,
        // so both overloads can reach injectFragment; the flag makes the second call a no-op.
        super.onAttach(context);
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so that views inflated for this fragment get a
        // context tied to the fragment, not only to the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper means an earlier attach happened; it must point to the activity now
        // attaching, or checkState fails with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContextWrapper();
        injectFragment();
    }
}
