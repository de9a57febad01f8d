/*
 * Hilt base for the CI code input compose fragment: attaching wraps the host context and injects
 * the fragment once via CiCodeInputInjector from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater expose the wrapped context, and view models get Hilt's
 * default factory wrapped around the superclass one.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.codeinput;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ci.CiCodeInputInjector;

public abstract class Hilt_CiCodeInputFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and kept across detach, so it always wraps the first host
   * context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper from the host context's flag; controls getContext after detach.
   */
  private boolean getContextFixDisabled;

  /**
   * Volatile plus the lock below give double-checked lazy creation, so concurrent callers share
   * one manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix flag enabled this returns null; with the flag disabled it
    // falls through and returns the existing wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated in this fragment resolve to the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* Fragment= */ this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Called from both onAttach overloads; the flag is set before injecting so the second call does
   * nothing.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CiCodeInputInjector) generatedComponent()).injectCiCodeInputFragment((CiCodeInputFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is this one; reattaching to
    // another activity throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
