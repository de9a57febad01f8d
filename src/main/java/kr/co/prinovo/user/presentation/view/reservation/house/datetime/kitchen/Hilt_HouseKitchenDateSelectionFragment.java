/*
 * Hooks a toolbar fragment into Hilt injection. When the fragment attaches, it builds a
 * component-aware context wrapper and then injects the concrete HouseKitchenDateSelectionFragment
 * through the kitchendateselection injector, at most once per instance. generatedComponent and
 * componentManager share one component manager, which is created on first use. getContext, the
 * default view-model factory and layout inflation all go through Hilt wrappers rather than the
 * host's raw context.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

public abstract class Hilt_HouseKitchenDateSelectionFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock in componentManager is fully visible to
   * threads that read it without locking.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a detach followed by a reattach does not inject the fields
   * again.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper on first init. getContext uses it to choose between null and
   * the cached wrapper when the fragment is detached.
   */
  private boolean isGetContextFixDisabled;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only on the first attach; later calls keep the first wrapper, which
      // onAttach(Activity) checks.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((kitchendateselection.HouseKitchenDateSelectionFragmentInjector) generatedComponent()).injectHouseKitchenDateSelectionFragment(UnsafeCasts.<HouseKitchenDateSelectionFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          // Second null check: only the first thread to get the lock creates the manager. Later
          // callers reuse it.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // Detached fragment with the fix enabled: report null as a plain fragment would, instead of a
    // stale wrapper.
    if (super.getContext() == null && !isGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment reattached to a new activity would keep the old wrapper, so a wrapper
    // whose activity differs fails here.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper so that views inflated for this fragment resolve against
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
