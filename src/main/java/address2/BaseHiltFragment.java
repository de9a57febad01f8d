/*
 * Adds Hilt member injection to a bottom sheet dialog fragment base class whose data binding type
 * is T. Either onAttach overload wraps the host context through FragmentComponentManager, then
 * injects the fragment once through the generated component, which is cast to FragmentInjector.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups made through them reach
 * the fragment's component. The ViewModel factory is replaced by Hilt's. The component manager is
 * created lazily under a lock and shared by generatedComponent and subclasses.
 */
package address2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    public BaseHiltFragment() {
        injected = false;
        componentManagerLock = new Object();
    }

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    private final Object componentManagerLock;

    private volatile FragmentComponentManager componentManagerInstance;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Cached from the first attached context and reused on later attaches, which is why
            // onAttach(Activity) checks that the activity still matches.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private boolean injected;

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a call from the other onAttach overload, or a retry after a
            // failed injection, does nothing.
            injected = true;
            // Throws ClassCastException unless the component implements FragmentInjector and this
            // instance is a MakingAddressDialog.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MakingAddressDialog frag = UnsafeCasts.unsafeCast(this);
            injector.injectMakingAddressDialog(frag);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // contextFixDisabled becomes true only together with contextWrapper. So before any attach,
        // a missing base context yields null, while with the fix disabled the earlier wrapper is
        // returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // This is safe to call multiple times as we keep context wrapper instance as a field.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                // Delegate to Fragment's default implementation.
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater's own context on every call, not the cached
        // contextWrapper.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // checkState throws with this message when the cached wrapper belongs to a different
        // activity.
        Preconditions.checkState(wrapperContext == null
                        || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
