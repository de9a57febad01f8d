/*
 * Adds dependency injection to a toolbar fragment whose concrete class is OrderDetailFragment.
 * Attaching builds a context wrapper tied to the fragment component and then injects the fragment
 * once. That component, created lazily and shared, also backs the context returned by getContext,
 * the inflater used for its views and the default view model factory.
 */
package kr.co.prinovo.user.presentation.view.store.order.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_OrderDetailFragment<V extends ViewDataBinding> extends ToolbarFragment<V>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field allows a lock-free fast path; the repeated null check under componentLock
    // guarantees only one manager is ever assigned.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      };
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both untouched.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // with it true it returns the wrapper kept from the last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in so the returned factory can wrap it and supply injected view
    // models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // An existing wrapper must resolve to this same activity; otherwise the state check fails,
    // because the injected component was built for the old host.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Must follow super.onAttach so super.getContext() is no longer null when the wrapper is
    // created.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning keeps the base inflater's settings while giving inflated views a context wrapper
    // linked to this fragment's component.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected void inject() {
    // Guards against a second injection when attach happens more than once; the component must
    // implement the OrderDetailFragmentInjector interface or the cast below fails.
    if (!injected) {
      injected = true;
      ((orderdetail.OrderDetailFragmentInjector) generatedComponent()).injectOrderDetailFragment(
          (OrderDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
