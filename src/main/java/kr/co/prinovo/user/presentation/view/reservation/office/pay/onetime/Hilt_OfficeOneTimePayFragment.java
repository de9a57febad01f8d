/*
 * Hilt base for OfficeOneTimePayFragment, layered over ToolbarComposeFragment. Injection runs once
 * during onAttach, after the host context has been wrapped. The field values come from the
 * fragment component, reached through generatedComponent and a FragmentComponentManager created on
 * first demand. Context requests and layout inflation both go through Hilt context wrappers tied
 * to this fragment.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OfficeOneTimePayFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    private volatile FragmentComponentManager componentManager;

    /**
     * A dedicated lock for creating componentManager. It is final, so every thread locks the same
     * object.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * A protected factory that componentManager calls only inside its lock, while no manager
     * exists yet. An override replaces the manager this fragment uses.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Fields injection
            ((officeonetimepay.OfficeOneTimePayFragmentInjector) generatedComponent()).injectOfficeOneTimePayFragment((OfficeOneTimePayFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag false, a detached fragment reports null. With it true, a wrapper built
        // earlier is still returned after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, the same order onAttach(Activity) keeps.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated for this fragment see the Hilt wrapper around the inflater rather than
        // the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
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
        ContextWrapper wrappedContext = contextWrapper;
        // The wrapper is null on the first attach, so the check passes. On a later attach it must
        // lead back to the same activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
