/*
 * Supplies Hilt injection for the return item selection fragment. Attaching wraps the framework
 * context once, then injects through the component cast to
 * StoreReturnItemSelectionFragmentComponent, guarded so that it happens only once. The component
 * comes from a FragmentComponentManager built on first request and shared by generatedComponent
 * and inject. The wrapped context is returned by getContext and used to clone the layout inflater,
 * and ViewModels go through Hilt's factory.
 */
package kr.co.prinovo.user.presentation.view.store.claim.selection;

import store.claim.StoreReturnItemSelectionFragmentComponent;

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

public abstract class Hilt_StoreReturnItemSelectionFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * This stays null until componentManager is first called, then keeps the same instance for the
   * fragment's lifetime.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This holds the first context wrapped by ensureContextWrapper. Nothing resets it, and
   * onAttach(Activity) compares against it.
   */
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Both fields are filled from the same super.getContext() call, so the flag always matches the
   * context that was wrapped.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The unchecked cast hands this fragment to the component's injector method. The injected flag
   * makes repeat calls no-ops.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((store.claim.StoreReturnItemSelectionFragmentComponent) generatedComponent()).injectStoreReturnItemSelectionFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returning null here mirrors the framework's own null when the fragment is detached, unless
    // the flag keeps the wrapper alive.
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
    // Wrapping the inflater instead of the framework context lets inflated views resolve the
    // fragment's component.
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
    // super.onAttach runs first, so the wrapper comparison below sees whatever an earlier attach
    // stored.
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
