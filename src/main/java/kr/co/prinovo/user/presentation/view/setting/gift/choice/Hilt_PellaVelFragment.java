/*
 * Gives a Compose fragment a component-aware context, layout inflater and ViewModel factory, and
 * injects its members when it attaches. Both onAttach overloads build the wrapped context once and
 * then call injectFragment, which acts only on its first call. The component manager is created
 * lazily under double-checked locking and then cached. generatedComponent and injectFragment both
 * reach the component through that manager. getContext returns the wrapper instead of the raw
 * context; once the host context is null it returns null, unless the fix flag was found disabled.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.choice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.BaseComposeFragment;


import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PellaVelFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused by every later call. onAttach(Activity) compares the
   * activity found inside it with a new activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read in the same step that builds the wrapper. When true, getContext keeps returning the
   * wrapper even after the host context becomes null.
   */
  private boolean contextFixDisabled;

  /**
   * volatile so the unlocked null check in componentManager sees a fully published manager, not a
   * partly built one.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null host plus fix enabled means the fragment is detached or not yet attached, so no wrapper
    // is handed out.
    if (super.getContext() == null && !contextFixDisabled) {
          return null;
      }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, not just the activity, so they
    // share the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates a new component manager that is bound to the fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the members of this fragment. Follow up calls do nothing.
   */
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call from the other onAttach overload does
      // nothing.
      injected = true;
      pellavel.PellaVelFragmentInjector injector = ((pellavel.PellaVelFragmentInjector) generatedComponent());
      injector.injectPellaVelFragment((PellaVelFragment) UnsafeCasts.unsafeCast(this));
    }
  }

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
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // A fragment must not be re-attached to a different activity.
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach because the wrapper is still null. It also passes on a re-attach
    // to the same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
