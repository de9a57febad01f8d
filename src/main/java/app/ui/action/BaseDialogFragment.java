/*
 * Ties a bottom-sheet dialog fragment to Hilt. The component manager is built lazily, once. Both
 * onAttach overloads build the context wrapper and then inject. getContext and the layout inflater
 * hand out wrappers that carry this fragment's component. injectOnce casts this fragment to
 * ServiceTimeChangeDialog, so the concrete fragment must be one.
 */
package app.ui.action;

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

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

/**
 * Hilt base of the house service-time change dialog, a bottom-sheet fragment. It injects once on first attach and hands
 * out a component-aware context wrapper.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager shows other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is first built; it stays false until then.
     */
    private boolean fragmentGetContextFixDisabled;
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only on the first call; later calls keep the wrapper tied to the first
     * host context.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so the second onAttach overload run by the same attach does not
        // inject again.
        this.injected = true;
        ((ServiceTimeChangeDialogInjector) generatedComponent()).injectServiceTimeChangeDialog((ServiceTimeChangeDialog) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so two threads racing past the first check build
                // only one manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached, this returns null unless the fix is disabled. In that case the wrapper
        // from the earlier attach is returned, since the flag is only set after the wrapper
        // exists.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must be to the same activity the wrapper was built from; otherwise this
        // throws, because the old wrapper and injection would be reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
