/*
 * Wires Hilt injection into the intro fragment, which extends ToolbarFragment. Attaching creates a
 * single context wrapper and injects fields once, using a FragmentComponentManager that is built
 * lazily. getContext, the layout inflater and the default ViewModel factory then return wrappers
 * and factories bound to this fragment.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.intro;

import reservation.intro.ReservationIntroFragmentInjector;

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

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationIntroFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never replaced. Its activity is used later to reject
   * reattachment to a different activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Volatile, so that a manager assigned under the lock is seen fully constructed by threads that
   * skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject this Fragment if needed. This method is safe to call multiple times.
   */
  protected void inject() {
    if (!injected) {
      // Setting the flag first means the paired onAttach(Context) and onAttach(Activity) calls
      // inject only once.
      injected = true;

      ((ReservationIntroFragmentInjector) generatedComponent())
          .injectReservationIntroFragment((ReservationIntroFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach, because the flag defaults to false until the wrapper is built.
    // With the fix disabled, it keeps returning the wrapper after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context wrapper bound to this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second check prevents duplicate creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be reattached to a different activity.
    boolean isSameActivity = contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // If the kept wrapper's activity differs from the new one (attached to A, then to B), this
    // throws IllegalStateException.
    Preconditions.checkState(isSameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeContextWrapper();
    inject();
  }
}
