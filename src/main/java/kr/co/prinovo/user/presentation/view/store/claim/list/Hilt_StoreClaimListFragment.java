/*
 * Connects the store claim list fragment to Hilt dependency injection. On attach it wraps the host
 * context, builds a component manager for this fragment, and injects the fragment once through the
 * component cast to StoreClaimListInjector. getContext and layout inflation then hand out the
 * wrapped context, and ViewModels are created through Hilt's fragment factory. Both onAttach
 * overloads run the same wrap-then-inject sequence, and the shared injected flag keeps injection
 * to a single call.
 */
package kr.co.prinovo.user.presentation.view.store.claim.list;

import store.claim.list.StoreClaimListInjector;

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

public abstract class Hilt_StoreClaimListFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * componentManager creates this lazily with double-checked locking; the field is volatile so
   * another thread never sees a half-published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * This is read once, together with the wrapper, and decides whether getContext keeps returning
   * the wrapper after the framework context becomes null.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoreClaimListInjector) generatedComponent()).injectStoreClaimListFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * While the framework context is null this returns null unless the fix flag is set. Before the
   * first attach the flag is still false, so the result is null there.
   */
  @Override
  public Context getContext() {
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

  /**
   * The inflater is cloned with a component-aware wrapper so that views inflated by this fragment
   * reach the same injection scope.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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

  /**
   * The wrapper is never cleared, so a later attach must come from the same Activity. A different
   * Activity fails checkState with an IllegalStateException.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
