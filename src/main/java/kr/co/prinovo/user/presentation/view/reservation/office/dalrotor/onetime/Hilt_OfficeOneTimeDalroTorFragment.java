/*
 * Gives the OfficeOneTimeDalroTorFragment subclass, which builds on ToolbarComposeFragment, its
 * injection component and wrapped context. On attach, the host context is wrapped first, then
 * injectFragment asks the lazily created component manager for the injector and injects the
 * subclass. The ViewModel factory and layout inflater are also routed through Hilt's fragment
 * helpers.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment;

public abstract class Hilt_OfficeOneTimeDalroTorFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Captured once alongside componentContext; it decides whether getContext still returns a
   * wrapper after the host context is gone.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile for the double-checked locking in componentManager, so a manager built on one thread
   * is seen fully built on others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      // Both values are taken from super.getContext() at the first call only, so this must follow
      // super.onAttach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Guards against reattaching to a different activity while a wrapper for the previous one is
    // cached.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // If the framework reaches both onAttach overloads, the second pass is a no-op because of the
    // existing wrapper and the injected flag.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater see a context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public Context getContext() {
    // Without an attached context, report none unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the inherited one and delegates to it for ViewModels Hilt does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injection, so repeat attaches skip it; the cast requires a runtime
      // OfficeOneTimeDalroTorFragment.
      injected = true;
      officeonetimecleaningtool.OfficeOneTimeDalroTorFragmentInjector injector = ((officeonetimecleaningtool.OfficeOneTimeDalroTorFragmentInjector) generatedComponent());
      injector.injectOfficeOneTimeDalroTorFragment((OfficeOneTimeDalroTorFragment) UnsafeCasts.unsafeCast(this));}
  }}
