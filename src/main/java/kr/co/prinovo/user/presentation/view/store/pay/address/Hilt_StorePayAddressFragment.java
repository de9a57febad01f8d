/*
 * Gives a view-binding fragment whose concrete class is StorePayAddressFragment dependency
 * injection through a lazily built fragment component. On attach it wraps the host context so that
 * it resolves to that component, then injects once. getContext, inflated views and the default
 * view model factory all reuse the same wrapper or component, so they share one injected scope.
 */
package kr.co.prinovo.user.presentation.view.store.pay.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Extends BaseViewBindingFragment rather than ToolbarFragment, but attaches and injects the same
 * way.
 */
public abstract class Hilt_StorePayAddressFragment<V extends ViewDataBinding>
    extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Unlocked check for speed, locked recheck for correctness: together they keep
    // componentManager assigned only once.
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
    // Executed only while no wrapper exists, so the first attach fixes both the wrapper and the
    // flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: if the flag is still false and the base context is null (before attach or after
    // detach), this returns null rather than building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed through so the wrapped factory can fall back on it while adding
    // injected view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Guards against reusing a wrapper from a previous activity; a mismatch fails with this
    // message instead of continuing with the stale component.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Must come after super.onAttach so the wrapper is built around the host context rather than
    // null.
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
    // Cloning swaps in a component-aware context, so layouts inflated for this fragment see the
    // injected scope.
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    // Protected, so a subclass can supply a different manager; componentManager() calls it at most
    // once.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Injection runs once; the cast fails unless the component implements
    // StorePayAddressFragmentInjector and this is a StorePayDetailAddressFragment's sibling class
    // StorePayAddressFragment.
    if (!injected) {
      injected = true;
      ((storepayaddress.StorePayAddressFragmentInjector) generatedComponent()).injectStorePayAddressFragment(
          (StorePayAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
