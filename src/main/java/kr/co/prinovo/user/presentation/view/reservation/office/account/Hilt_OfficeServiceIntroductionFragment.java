/*
 * Supplies the OfficeServiceIntroductionFragment subclass with a component, a wrapped context and
 * a ViewModel factory. Attaching wraps the host context and then calls injectFragment, which gets
 * the injector from a component manager created on first use. Later attaches reuse the same
 * wrapper and do not inject again.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.account;

import app.raldenix.OfficeServiceIntroductionInjector;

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

public abstract class Hilt_OfficeServiceIntroductionFragment<V extends androidx.databinding.ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  /**
   * Volatile together with the locked second check in componentManager, so at most one manager is
   * created and other threads see it fully built.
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
      // Read only on the first wrapping; while false, getContext returns null whenever the
      // fragment has no host context.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable factory; componentManager calls it at most once per instance.
   */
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
    // The cached wrapper must belong to the activity now attaching; a fragment kept across
    // activities would otherwise keep a component tied to the old one.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The wrapper is created only after super.onAttach has set the host context, and injection
    // follows it.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // There is no activity check here; the guards in initContextWrapper and injectFragment make
    // calls after the first do nothing.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context ties inflated views to this fragment instead of to the
    // activity alone.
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
    // The inherited factory becomes the delegate of Hilt's fragment factory, which handles the
    // ViewModels Hilt provides.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectFragment() {
    if (!injected) {
      // Marked before the call so repeated attaches never inject twice; the cast assumes an
      // OfficeServiceIntroductionFragment at runtime.
      injected = true;
      OfficeServiceIntroductionInjector injector = ((OfficeServiceIntroductionInjector) generatedComponent());
      injector.injectOfficeServiceIntroductionFragment((OfficeServiceIntroductionFragment) UnsafeCasts.unsafeCast(this));}
  }}
