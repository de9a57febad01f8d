/*
 * Supplies GarleLiaDalroTorFragment with Hilt injection and wrapped contexts. Either onAttach
 * overload first builds a ContextWrapper around the host context, then calls injectFragment.
 * injectFragment casts the lazily created component to
 * officeregularcleaningtool.GarleLiaDalroTorFragmentInjector and passes the fragment to it.
 * getDefaultViewModelProviderFactory puts DefaultViewModelFactories in front of the inherited
 * factory. The contextWrapper, contextFixDisabled and injected fields are shared state: each is
 * set at the first attach and kept afterwards.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular;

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


public abstract class Hilt_GarleLiaDalroTorFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Written once, inside the lock, and never cleared; volatile makes the unlocked read in
     * componentManager observe that write.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Set before the injector call, so the two attach paths together still inject only once.
     */
    private boolean injected = false;

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Both getContext and the attach methods funnel through here, so whichever runs first
            // creates the wrapper; the null check makes later calls free.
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
            // Marking the flag first means that if injectFragment is reached again during attach,
            // it skips the injector instead of injecting a second time.
            injected = true;
            ((officeregularcleaningtool.GarleLiaDalroTorFragmentInjector) generatedComponent()).injectGarleLiaDalroTorFragment(
                    (GarleLiaDalroTorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and the fix flag is false. That is
        // always the case before the first attach, because the flag is only read from the host
        // context during wrapper setup.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so view models requested through the default provider can
        // be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    // Second null check under the lock: when two threads both saw null above, only
                    // the first one calls createComponentManager.
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onAttach(Context context) {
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
        // Fails if this fragment already holds a wrapper for a different activity, for example
        // when an instance is reused across hosts.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContextWrapper();
        injectFragment();
    }
}
