package kr.co.prinovo.user.presentation.view.setting.gift.paysummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import giftpaysummary.ChatBotButton;

import k8.f_2;

import kr.co.prinovo.common.base.BaseComposeFragment;

import di.internal.c_2;
import di.internal.d_2;
import di.internal.e_2;

/**
 * Wraps the fragment's context and injects its members once, on first attach.
 */
public abstract class Hilt_GiftPaySummaryFragment extends BaseComposeFragment implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean contextWrapperFixDisabled;

  private volatile f_2 cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs once; later attaches keep the first wrapper and flag, which the check in
   * onAttach(Activity) relies on.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = g8.a_2.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Stays null before attach unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j8.a_2.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
      // Inflation uses a clone bound to a wrapper built from this inflater and fragment.
      return localInflater.cloneInContext(f_2.createContextWrapper(localInflater, this));
      }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before the call, so a repeat attach through either overload skips injection.
      injected = true;
      ((ChatBotButton) generatedComponent()).injectGiftPaySummaryFragment(e_2.<GiftPaySummaryFragment>unsafeCast(this));
    }
  }

  // Lazily created with double-checked locking.
  @Override
  public final f_2 componentManager() {
    // Volatile field lets this unlocked read see a fully built manager.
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
    // Taken before initContextWrapper: null means first attach; otherwise it must wrap this same
    // activity.
    ContextWrapper wrappedContext = contextWrapper;
    d_2.checkState(wrappedContext == null || f_2.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
