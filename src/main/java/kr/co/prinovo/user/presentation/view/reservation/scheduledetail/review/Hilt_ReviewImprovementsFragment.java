/*
 * Base fragment for ReviewImprovementsFragment that connects it to Hilt: it creates one
 * FragmentComponentManager on demand, wraps the host context and layout inflater around this
 * fragment, routes default ViewModel creation through Hilt's fragment factory, and injects members
 * once on attach. The context wrapper is built first on attach; injection then calls
 * generatedComponent(), which builds the component manager on first use.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review;

import app.rating.ReviewImprovementsFragmentInjector;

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

import kr.co.prinovo.common.base.BaseComposeFragment;

public abstract class Hilt_ReviewImprovementsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards, so after detaching it still refers to the
     * first host activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so a manager created under the lock is seen fully built by the unlocked check in
     * componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read only when the wrapper is created, so it is false until the first attach; true makes
     * getContext return the old wrapper while detached.
     */
    private boolean fragmentContextFixDisabled;
    private boolean injected = false;

    private void ensureContextWrapper() {
        // Requires a prior super.onAttach, since super.getContext() is null before the fragment is
        // hosted.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, report no context unless the getContext fix is disabled.
        if (super.getContext() == null && !this.fragmentContextFixDisabled) {
            return null;
        }
        // A null super context only gets this far when the flag is true, which means the wrapper
        // was already built, so no wrapper is made on a null base.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate, so ViewModels requested without a factory
        // are built through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If onAttach(Activity) also runs during the same attach, the null check and injected flag
        // make the second pass do nothing.
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapped around this fragment instead of
        // the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectMembers() {
        if (!this.injected) {
            // Set first, so a later attach never injects again, even after a throw; the subclass
            // must be ReviewImprovementsFragment or the cast throws ClassCastException.
            this.injected = true;
            ((app.rating.ReviewImprovementsFragmentInjector) generatedComponent()).injectReviewImprovementsFragment((ReviewImprovementsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read avoids locking once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is never replaced, so a reattach to a different activity would leave it on
        // the old host; the check throws with this message instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }
}
