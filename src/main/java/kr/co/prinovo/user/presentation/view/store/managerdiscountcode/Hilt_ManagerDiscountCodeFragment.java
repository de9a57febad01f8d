/*
 * Injects the manager discount code fragment through Hilt. On attach, the framework context is
 * wrapped once and the fragment is injected once through the component cast to
 * ManagerDiscountCodeFragmentInjector. The component manager is created lazily under a lock and
 * serves generatedComponent and inject alike. The same wrapper is returned from getContext, a
 * component-aware context is used for inflation, and ViewModels come from Hilt's fragment factory.
 */
package kr.co.prinovo.user.presentation.view.store.managerdiscountcode;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManagerDiscountCodeFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * This manager is published through a volatile write inside the lock, so lock-free readers in
   * componentManager see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  /**
   * This guards inject. It starts false, flips to true on the first inject call and never goes
   * back.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is taken from the same context that was wrapped, so it stays fixed after the
      // first attach.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast assumes the generated component implements the injector interface named here;
   * otherwise a ClassCastException follows.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((managerdiscountcode.ManagerDiscountCodeFragmentInjector) generatedComponent()).injectManagerDiscountCodeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no framework context and the flag unset, the result is null; in every other case it is
    // the cached wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Only the returned clone carries the wrapper; the superclass inflater itself is left
    // unchanged.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
    // Re-attaching to the same Activity passes and leaves the wrapper as it is; any other Activity
    // raises an IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
