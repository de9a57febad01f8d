/*
 * Supplies the dependency-injection setup for a data-binding bottom-sheet dialog fragment. On
 * attach it wraps the host context in a Hilt fragment context wrapper. It then casts the lazily
 * built component to ConfirmChangeScheduleDialogInjector and injects this instance as a
 * ConfirmChangeScheduleDialog, at most once. getContext, the layout inflater and the default
 * ViewModel factory all go through the same wrapper and component, so views, ViewModels and
 * injected fields share one scope.
 */
package app.reservation.servicetime;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

public abstract class ConfirmChangeScheduleDialogBase<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Built once, from the first host context seen, and reused on every later call.
   */
  private ContextWrapper contextWrapper;
  /**
   * Read together with the wrapper; when false, getContext returns null while the fragment has no
   * host context.
   */
  private boolean contextGetContextFixDisabled;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      contextGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the fix is disabled, in which case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !contextGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels created for this fragment can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The wrapper must exist before injection so the component is reached through this fragment's
    // host.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing wrapper must belong to the same activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    // Both attach overloads can run for one attach, so the injected flag turns the second
    // injection into a no-op.
    ensureContextWrapper();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injection call, so one instance is never injected twice, even
      // if injection throws.
      injected = true;
      ((ConfirmChangeScheduleDialogInjector) generatedComponent()).injectConfirmChangeScheduleDialog(
              (ConfirmChangeScheduleDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around its own context, so views inflated here resolve
    // this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
