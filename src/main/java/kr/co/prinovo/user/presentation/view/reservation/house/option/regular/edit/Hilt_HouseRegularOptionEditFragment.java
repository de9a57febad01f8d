/*
 * Lets a ToolbarFragment be injected with Hilt for HouseRegularOptionEditFragment. On attach it
 * creates a wrapper around the host context, then gets a component from a lazily built
 * FragmentComponentManager and injects the subclass through it. The wrapper is what getContext and
 * the layout inflater hand out, and the default view-model factory goes through Hilt. Each
 * instance is injected once and is tied to the activity of its first attach.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_HouseRegularOptionEditFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept; the activity check and getContext both read it.
   */
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so the two attach callbacks and any reattach inject only once.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // The component is cast to this injector interface; a component that does not implement it
      // causes a ClassCastException.
      house.regular.option2.HouseRegularOptionEditComponent injector = ((house.regular.option2.HouseRegularOptionEditComponent) generatedComponent());
      // The subclass fields are set during onAttach, so code that runs before attach must not rely
      // on them.
      injector.injectHouseRegularOptionEditFragment((HouseRegularOptionEditFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null, and with the flag false this returns null
    // rather than the wrapper from the earlier attach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate, so view models created through this fragment
    // can be injected by Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone bound to the fragment-scoped wrapper, so inflated views get that context and
    // the original inflater is left unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double check locking...
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          // Because the manager is cached, an override of createComponentManager runs at most once
          // per instance.
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  // Rejects re-attachment to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means the first attach, so the check passes. Otherwise the activity found
    // from the wrapper must be this one, or checkState throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
