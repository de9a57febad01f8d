/*
 * Gives the fragment subclass its injection component, a wrapped context and a Hilt-aware
 * ViewModel factory. On attach, the host context is wrapped, and then injectFragment takes the
 * injector from the lazily built component manager and injects the subclass. Flags limit wrapping
 * and injection to one run per instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.account;

import app.raldenix.MakeRaldeNixFragmentInjector;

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

public abstract class Hilt_MakeRaldeNixFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context; onAttach(Activity) compares it against a newly attached
   * activity.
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
    if (componentManager == null) {
      // The second null check under the lock stops two threads that both saw null from each
      // building a manager, and volatile publishes the finished one.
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
    // A wrapper left from an earlier attach must wrap this same activity, or the check fails,
    // because the cached wrapper and component would still point at the old activity.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // This runs after super.onAttach, so super.getContext() is the host; the guards turn the
    // repeat from the other onAttach overload into a no-op.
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
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // get a fragment-tied context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public Context getContext() {
    // Without an attached context, report none unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // With the fix disabled, a detached fragment gets the earlier wrapper back, because
    // initContextWrapper keeps the first one.
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call returns early; the cast assumes the
      // runtime object is MakeRaldeNixFragment.
      injected = true;
      MakeRaldeNixFragmentInjector injector = ((MakeRaldeNixFragmentInjector) generatedComponent());
      injector.injectMakeRaldeNixFragment((MakeRaldeNixFragment) UnsafeCasts.unsafeCast(this));}
  }}
