/*
 * Gives a data-binding toolbar fragment dependency injection. On attach it wraps the host context,
 * then injects this instance once through a component obtained from a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * and lookups see the fragment's component. The default ViewModel factory is routed through Hilt's
 * fragment factory. The context wrapper, its flag and the injected flag are set on the first
 * attach and never reset.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

public abstract class Hilt_HouseFullAddressChoiceFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked read in componentManager sees a fully built manager
   * without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is on, this returns null. With the fix
    // disabled, a wrapper built earlier keeps being returned after the base context is gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may itself call the Activity overload, and the injected flag keeps
    // injection to a single run.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  protected void injectFragment() {
    if (injected) {
      return;
    }
    injected = true;
    ((fulladdresschoice.HouseFullAddressChoiceFragmentInjector) generatedComponent()).injectHouseFullAddressChoiceFragment(UnsafeCasts.<HouseFullAddressChoiceFragment>unsafeCast(this));
  }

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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has its base Context set correctly.
    ContextWrapper wrapper = contextWrapper;
    // Fails when a later attach finds a wrapper tied to a different activity, for example a
    // retained fragment reattached after its activity was recreated.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
