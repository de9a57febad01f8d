/*
 * Base bottom sheet dialog fragment that wires Hilt injection into StoreCartPaySummaryDialog. On
 * attach it wraps the host context and injects the fragment once, through the component manager
 * cast to StoreCartPaySummaryInjector. getContext, the layout inflater and the default ViewModel
 * factory are routed through Hilt's wrappers so views and view models see the fragment component.
 * The component manager is created lazily under double-checked locking, and the injected flag
 * limits injection to the first attach.
 */
package app.di.storecart;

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

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;
import kr.co.prinovo.user.presentation.view.store.cart.dialog.pricesummary.StoreCartPaySummaryDialog;

public abstract class InjectableBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created from the host context on first attach or getContext call; null before the fragment is
   * attached.
   */
  private ContextWrapper contextWrapper;
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object lock = new Object();
  /**
   * Both onAttach overloads call injectOnce, so this flag stops the second call from injecting
   * again.
   */
  private boolean injected = false;
  private boolean fragmentGetContextFixDisabled;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is read once, together with the wrapper, and only consulted when the base
      // context is null.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting so that a reentrant call during injection does not inject twice.
      injected = true;
      ((StoreCartPaySummaryInjector) this.generatedComponent()).injectStoreCartPaySummaryDialog(UnsafeCasts.<StoreCartPaySummaryDialog>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with the fix enabled, report null instead of a wrapper built on a null
    // context.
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
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment's component context, so views it inflates can reach
    // fragment-scoped bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-check locking to initialize object.
    if (cachedComponentManager == null) {
      // Second null check under the lock keeps two threads from each creating a manager.
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to the same activity; a fragment
    // reattached to a new activity fails here with IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContextWrapper();
    injectOnce();
  }
}
