/*
 * Gives a ToolbarFragment subclass Hilt member injection and a context tied to the fragment's
 * component. componentManager() builds a FragmentComponentManager lazily. On attach, the fragment
 * wraps its host context, casts the component to ChangeDateSelectionFragment_GeneratedInjector and
 * injects itself as a ChangeDateSelectionFragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the view model factory goes through Hilt. The attach callbacks and
 * getContext share the wrapper and the fix flag, which are set once, while the injected flag stops
 * any second injection.
 */
package kr.co.prinovo.user.presentation.view.reservation.change;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

public abstract class Hilt_ChangeDateSelectionFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager; it is
     * built at most once per instance.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is first built, so until then getContext returns null whenever
     * the host context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager is set, and the locked
        // test stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a detached fragment reports null; with it disabled, an
        // existing wrapper is returned even after the host is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment get a context wrapper bound
        // to this fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    private void initializeComponentContext() {
        // The wrapper and flag are fixed on the first call and reused by later attaches, which is
        // why onAttach(Activity) checks the activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so a mismatch fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The super call can reach onAttach(Activity), so both overloads may run in one attach;
        // the injected flag keeps injection to one pass.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set first, so each later call, whether from the other overload or a reattach, skips
            // injection.
            injected = true;
            kr.co.prinovo.user.presentation.view.reservation.change.ChangeDateSelectionFragment_GeneratedInjector injector = ((kr.co.prinovo.user.presentation.view.reservation.change.ChangeDateSelectionFragment_GeneratedInjector) generatedComponent());
            // The cast is unchecked; a subclass that is not a ChangeDateSelectionFragment throws
            // ClassCastException at this assignment.
            ChangeDateSelectionFragment ext_wrapper = UnsafeCasts.unsafeCast(this);
            injector.injectChangeDateSelectionFragment(ext_wrapper);
        }
    }

}
