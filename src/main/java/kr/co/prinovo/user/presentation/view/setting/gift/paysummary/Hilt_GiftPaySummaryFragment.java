/*
 * Wires dependency injection into a Compose-based fragment: attaching wraps the host context and
 * injects the subclass once through a lazily created component manager, which generatedComponent
 * and the view-model factory also use. getContext hands out that one stored wrapper, while each
 * layout inflater gets a wrapper of its own.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftPaySummaryFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the base context on the first attach or getContext call, then reused by every later
   * call.
   */
  private ContextWrapper contextWrapper;

  private boolean contextWrapperFixDisabled;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Needed because both onAttach overloads call injectFragment.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() because the overridden getContext would call back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Stays null before attach unless the context fix is disabled.
  @Override
  public Context getContext() {
    // After detach the base context is null again, so the kept wrapper is returned only when the
    // fix flag is disabled.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass call comes first so super.getContext() is set before the wrapper is built
    // from it.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
      // Each inflater is cloned around its own wrapper, so views it inflates can reach the
      // fragment's component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
      }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((giftpaysummary.GiftPaySummaryFragmentInjector) generatedComponent()).injectGiftPaySummaryFragment(UnsafeCasts.<GiftPaySummaryFragment>unsafeCast(this));
    }
  }

  // Lazily created with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // For example, attached first to activity A and then to B, the stored wrapper still finds A,
    // so the check fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
