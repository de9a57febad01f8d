/*
 * Lets a ToolbarFragment be injected with Hilt so that HouseRegularOptionFragment is filled with
 * dependencies. Attach first wraps the host context, then injects through the component of a
 * FragmentComponentManager that is built lazily and kept. The wrapper backs getContext and the
 * layout inflater, and Hilt's view-model factory wraps the default one. Injection happens once,
 * and the instance must not move to another activity.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular;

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


public abstract class Hilt_HouseRegularOptionFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read once from the host context; while false, getContext returns null whenever the fragment is
   * unattached.
   */
  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so the second attach callback, or any later attach, finds it set and
   * skips injection.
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
      // The cast needs the fragment's component to implement this injector interface; otherwise it
      // throws ClassCastException.
      regularoption.HouseRegularOptionFragmentInjector injector = ((regularoption.HouseRegularOptionFragmentInjector) generatedComponent());
      injector.injectHouseRegularOptionFragment((HouseRegularOptionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before the first attach the flag is still false and super.getContext() is null, so
    // this returns null instead of building a wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Supplies the superclass factory as the delegate to Hilt's lookup, so view models created for
    // this fragment can be injected.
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
    // The cloned inflater uses the fragment-scoped wrapper, so inflated views see the same context
    // as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double check locking...
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          // Checking again under the lock stops two threads from each building a manager, and the
          // volatile field publishes the stored one.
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
    // No earlier wrapper means the first attach and the check passes; otherwise the activity
    // behind it must match, or IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
