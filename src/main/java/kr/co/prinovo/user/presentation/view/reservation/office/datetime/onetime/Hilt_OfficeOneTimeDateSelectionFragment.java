/*
 * Prepares OfficeOneTimeDateSelectionFragment for Hilt. On attach it wraps the host context, and
 * then OfficeOneTimeDateSelectionInjector, obtained from the lazily created component, fills in
 * the fragment's dependencies. getContext returns the stored wrapper instead of the raw host
 * context, and onGetLayoutInflater clones the inflater onto a fresh wrapper. The default view
 * model factory is wrapped by DefaultViewModelFactories. Wrapper setup must come before injection,
 * and both happen once, guarded by the null check on contextWrapper and by the injected flag.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime;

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

import ui.office.OfficeOneTimeDateSelectionInjector;

public abstract class Hilt_OfficeOneTimeDateSelectionFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Shared by generatedComponent and componentManager; once set it is never replaced, so every
     * lookup returns the same component.
     */
    private volatile FragmentComponentManager componentManagerCache;
    /**
     * Dedicated lock object, used only for the lazy creation in componentManager.
     */
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Ensures the injector is called once even though attach can arrive through both overloads.
     */
    private boolean injected = false;

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Built from super.getContext(), because this class's own getContext returns the
            // wrapper and would not give the raw host context.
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
        // Check and set happen before the cast and call, so a re-entrant call during attach finds
        // the flag already true.
        if (!injected) {
            injected = true;
            ((OfficeOneTimeDateSelectionInjector) generatedComponent()).injectOfficeOneTimeDateSelectionFragment(
                    (OfficeOneTimeDateSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives null before any attach. After an attach with the fix disabled, the first wrapper
        // is returned even when the host context has since become null.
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
                    // createComponentManager runs at most once, here and under the lock; an
                    // override takes effect only if it is in place before the first
                    // componentManager call.
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) can itself invoke the Activity overload, which sets up the
        // wrapper and injects, so the next two calls may find their work already done.
        super.onAttach(context);
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A wrapper made for a different activity means this instance was reattached elsewhere;
        // checkState then fails with the message below instead of continuing.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContextWrapper();
        injectFragment();
    }
}
