/*
 * Attaches the OfficeAddressChoiceFragment subclass to its injection component. Attaching first
 * wraps the host context, then injectFragment fetches the injector through generatedComponent and
 * injects the subclass. getContext returns that wrapper, and inflated views get a fragment-bound
 * wrapper of their own.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.address;

import di.officeaddress.OfficeAddressChoiceInjector;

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

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

/**
 * Implementing GeneratedComponentManagerHolder exposes generatedComponent, which injectFragment
 * uses to reach the injector.
 */
public abstract class Hilt_OfficeAddressChoiceFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first initContextWrapper call and never replaced, even if the host context later
   * changes.
   */
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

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
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: only the thread that still finds null inside the lock builds the
    // manager.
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
    // If an earlier attach left a wrapper for another activity, the check fails with this message
    // instead of reusing a stale component.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // super.onAttach has to run first so super.getContext() is not null when the wrapper is built.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but swaps in a fragment-bound context for
    // inflated views.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public Context getContext() {
    // Without an attached context, report none unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Reached while detached only when the fix is disabled; the earlier wrapper is then returned
    // unchanged.
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectFragment() {
    if (!injected) {
      // Setting the flag first makes later attaches skip injection; the cast assumes the runtime
      // object is OfficeAddressChoiceFragment.
      injected = true;
      OfficeAddressChoiceInjector injector = ((OfficeAddressChoiceInjector) generatedComponent());
      injector.injectOfficeAddressChoiceFragment((OfficeAddressChoiceFragment) UnsafeCasts.unsafeCast(this));}
  }}
