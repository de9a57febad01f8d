package addressnumber;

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

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

/**
 * Base of the address number input dialog that creates its injection component and injects it on attach.
 */
public abstract class AddressNumberInputBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager once
   * another thread publishes it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Stays false until initContextWrapper runs, so getContext returns null for a detached fragment
   * until the wrapper exists.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Not synchronized; injection is driven only by the onAttach overloads.
   */
  private boolean injected = false;

  /**
   * Creates the wrapper once per instance; later calls keep the first wrapper and setting.
   */
  private void initContextWrapper() {
    // We add a ContextWrapper around the result of Fragment.getContext() to keep track of the Hilt
    // Context in case there is an injection request later.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled =
              FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable hook, called at most once per instance, under componentManagerLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  /**
   * Injects this dialog, only the first time it is called.
   */
  protected void injectIfNeeded() {
    // The flag is set before injecting, so a re-entrant call during injection does not inject a
    // second time.
    if (!injected) {
      injected = true;
      ((AddressNumberInputDialogInjector) generatedComponent())
              .injectAddressNumberInputDialog((AddressNumberInputDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the component manager for this, creating one if necessary.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists yet.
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
    // The state check reads contextWrapper, so it must run before initContextWrapper creates one.
    super.onAttach(activity);
    // The Hilt ContextWrapper may already have been created in onGetLayoutInflater().
    Preconditions.checkState(
            contextWrapper == null
                    // FragmentComponentManager.findActivity traverses the context
                    // in order to find the unwrapped activity. If it doesn't match, this fragment
                    // was attached to a different activity before and so this instance is being re-used.
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // With no host context, return null unless the fix setting was read as disabled.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory along so DefaultViewModelFactories can build on it.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Same steps as the Activity overload; the injected flag keeps injection to a single run
    // whichever overload runs.
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call makes a new wrapper around the inflater's context and does not store it in
    // contextWrapper, so inflated views get a wrapped context.
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // See the comments above in initContextWrapper.
    return original.cloneInContext(
            FragmentComponentManager.createContextWrapper(original, /* fragment= */ this));
  }


}
