/*
 * Injection base for HouseKitchenGarbageFragment, a toolbar fragment with data-binding type V. An
 * attach, through either overload, first wraps the host context for this fragment, then injects
 * once via the component held by a lazily built FragmentComponentManager. The wrapper and the
 * injected flag are shared by both attach paths, and each step is skipped once done. getContext
 * and the layout inflater then hand out the wrapped context, and the default ViewModel factory
 * goes through Hilt.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen;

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

public abstract class Hilt_HouseKitchenGarbageFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run during the same attach.
   */
  private boolean injected = false;

  /**
   * @see FragmentComponentManager#createContextWrapper(Context, Fragment)
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read just once, when the wrapper is created; it is false until the first attach, so
      // getContext returns null before it.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managing injection of this instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Casting the component to the injector and this to HouseKitchenGarbageFragment throws
      // ClassCastException for any other concrete subclass.
      injected = true;
      ((kitchengarbage.HouseKitchenGarbageFragmentInjector) generatedComponent())
          .injectHouseKitchenGarbageFragment((HouseKitchenGarbageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached state shows as a null base context: the result is null while the fix is active, and
    // the earlier wrapper when it is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the framework default factory given here, and the result is used when a
    // ViewModelProvider on this fragment has no explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super must run before initContextWrapper so the base context it wraps is already set.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists it must belong to this activity; a different activity raises
    // IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a new wrapper on every call, so views inflated with it see
    // this fragment's context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Note: optimize for access speed and laziness.
    // Local var is used to avoid more expensive volatile accesses.
    FragmentComponentManager result = componentManager;
    if (result == null) {
      synchronized (componentManagerLock) {
        result = componentManager;
        if (result == null) {
          // Checked again inside the lock so that only one manager is ever stored for this
          // instance.
          componentManager = result =  createComponentManager();
        }
      }
    }
    return result;
  }
}
