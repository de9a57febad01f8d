/*
 * Connects HousePaymentListFragment to Hilt. A lazily built FragmentComponentManager supplies the
 * component, and the host context and layout inflater are wrapped so that lookups reach that
 * component. The subclass's fields are injected once during attach. The wrapper is made from
 * whatever context the fragment has the first time it is needed, so attach must come before that.
 * Default ViewModel creation is routed through Hilt's fragment factory.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.house.list;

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

import kr.co.prinovo.common.base.BaseViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HousePaymentListFragment<V extends ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Built once and then reused; onAttach(Activity) checks each later host activity against the
     * one inside it.
     */
    private ContextWrapper componentContext;

    /**
     * Captured together with the wrapper; while false, a fragment without a host context gets null
     * from getContext().
     */
    private boolean contextFixDisabled;

    /**
     * Volatile so the unlocked first check in componentManager() never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so the two onAttach overloads and any repeat attach inject only
     * once.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the stock factory, so ViewModels requested without an explicit factory are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware wrapper, so views inflated for this fragment can
        // reach its component.
        return parentInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectMembers() {
        if (!injected) {
            injected = true;
            housepaymentlist.HousePaymentListFragmentInjector housePaymentListComponent = ((housepaymentlist.HousePaymentListFragmentInjector) generatedComponent());
            // The cast assumes the runtime object is a HousePaymentListFragment, the only type the
            // injector accepts; any other object fails at this point.
            HousePaymentListFragment housePaymentListFragment = (HousePaymentListFragment) UnsafeCasts.unsafeCast(this);
            housePaymentListComponent.injectHousePaymentListFragment(housePaymentListFragment);

        }
    }

    // Double-checked locking so the manager is created only once.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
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
        ContextWrapper wrappedContext = componentContext;
        // Reattaching to a different activity fails here, because the cached wrapper still holds
        // the first one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }
}
