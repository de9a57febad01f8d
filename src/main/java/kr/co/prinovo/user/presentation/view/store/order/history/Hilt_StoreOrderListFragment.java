/*
 * Supplies dependency injection for a toolbar fragment whose concrete class is
 * StoreOrderListFragment, injected through StoreOrderListComponent. On attach the host context is
 * wrapped so that it resolves to this fragment's component, and injection then runs a single time.
 * The lazily created component manager is shared by injection, getContext, layout inflation and
 * the view model factory, so each one sees the same component.
 */
package kr.co.prinovo.user.presentation.view.store.order.history;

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

import orderhistory.StoreOrderListComponent;

public abstract class Hilt_StoreOrderListFragment<V extends ViewDataBinding> extends ToolbarFragment<V>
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
    // First unlocked check avoids synchronization on every call once the manager exists; the
    // locked recheck prevents two concurrent callers from creating separate managers.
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
    // A non-null wrapper means the fragment was attached before, so neither the wrapper nor the
    // flag is rebuilt.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is still false, so a null base context returns null instead of
    // building a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base factory to the wrapping call so view models for this fragment can receive
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Reattaching to another activity while holding the old wrapper fails here, because the
    // wrapper and component would still point at the previous host.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Ordered after super.onAttach so the base context used by the wrapper exists.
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper over the base inflater, so layouts inflated for this
    // fragment resolve to its component.
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected void inject() {
    // Set before the injector call, so a repeated attach skips injection; the cast throws
    // ClassCastException unless the component implements StoreOrderListComponent and this is a
    // StoreOrderListFragment.
    if (!injected) {
      injected = true;
      ((orderhistory.StoreOrderListComponent) generatedComponent()).injectStoreOrderListFragment(
          (StoreOrderListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
