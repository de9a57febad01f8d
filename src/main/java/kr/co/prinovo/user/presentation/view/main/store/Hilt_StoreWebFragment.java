/*
 * Connects the store web fragment to Hilt. It builds a single FragmentComponentManager lazily,
 * wraps the host Context so component lookups reach this fragment, and injects members once when
 * the fragment attaches. Each onAttach overload runs ensureContextWrapper and then
 * injectFragmentMembers. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 */
package kr.co.prinovo.user.presentation.view.main.store;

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

import kr.co.prinovo.common.base.BaseViewBindingFragment;

import storeweb.StoreWebFragmentInjector;

/**
 * V is the data binding type and is passed straight through to the base fragment.
 */
public abstract class Hilt_StoreWebFragment<V extends ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * The fast path reads this field without the lock; volatile makes a manager built on one
     * thread visible to the others.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Null until the first attach, or the first getContext call while a host exists; once built,
     * it is kept for the life of the instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper reads the flag, so up to that point getContext
     * returns null whenever the host context is null.
     */
    private boolean fragmentGetContextFixDisabled;
    /**
     * Set before the injector runs, so a second attach does not inject again.
     */
    private boolean injected = false;

    public Hilt_StoreWebFragment() {
        super();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both calls read super.getContext(), which is the raw host context and not the
            // wrapper this class returns.
            contextWrapper =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix flag is disabled; then the cached
        // wrapper is still returned. Example: before the first attach, super.getContext() is null
        // and the flag is still false, so the result is null.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's factory in Hilt's fragment factory, so view models created for
        // this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when ensureContextWrapper reads
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater's own context and
        // is tied to this fragment, so lookups from those views reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectFragmentMembers() {
        if (!injected) {
            injected = true;
            // This cast holds only if the component built for this fragment implements
            // StoreWebFragmentInjector.
            storeweb.StoreWebFragmentInjector injector = (storeweb.StoreWebFragmentInjector) this.generatedComponent();
            StoreWebFragment uncheckedCastedThis = (StoreWebFragment) UnsafeCasts.<StoreWebFragment>unsafeCast(this);
            injector.injectStoreWebFragment(uncheckedCastedThis);
        }
    }

    /**
     * With the AndroidX Fragment, onAttach(Context) forwards to this overload when the host is an
     * activity, so both can run for one attach; the injected flag keeps injection to a single run.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left over from an earlier attach must belong to this same activity, because it
        // is never rebuilt; attaching a kept instance to a new activity fails here with the given
        // message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentMembers();
    }

}
