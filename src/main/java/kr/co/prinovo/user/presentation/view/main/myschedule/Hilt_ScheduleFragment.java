/*
 * Adds Hilt injection to the schedule fragment, which extends BaseViewBindingFragment. On attach
 * it wraps the host context in a wrapper bound to this fragment, then injects members exactly once
 * via a FragmentComponentManager created on demand. getContext, inflated views and ViewModel
 * creation all reach the same component through that wrapper or Hilt's factory.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt base class for {@link ScheduleFragment}; holds its component and injects it on attach. */
abstract public class Hilt_ScheduleFragment<V extends ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {

  // generated component holder fields
  private final Object componentManagerLock = new Object();
  /**
   * Volatile lets the unlocked read in componentManager() see only a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  // context wrapper holder fields
  private ContextWrapper componentContext;
  private boolean contextFixDisabled;
  /**
   * Set to true before injecting, so repeated attach callbacks inject only once.
   */
  private boolean injected;

  /**
   * Provides the ContextWrapper for clients that need both framework Fragment methods (such as
   * {@link #getLayoutInflater(Bundle)}) and Hilt.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      // This wrapper is built once, from the first attached context. onAttach(Activity) therefore
      // checks that any later activity is the same one.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Reaching the component through componentManager() creates the manager on first call.
    return componentManager().generatedComponent();
  }

  /**
   * Returns a new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns a component manager to hold generated Hilt components.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The recheck inside the lock prevents a second manager when two threads pass the first check
    // together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called to inject the Fragment if it has not already been injected.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((kr.co.prinovo.user.presentation.view.main.myschedule.schedule.ScheduleFragmentComponent) generatedComponent()).injectScheduleFragment( UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper before injection. Both are skipped on a second call, so overlapping overload calls
    // are harmless.
    ensureContextWrapper();
    inject();
  }

  @Override 
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // With no wrapper yet this passes. With a wrapper tied to a different activity it fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override 
  public Context getContext() {
    // The fix flag stays false until first attach, so no host context means null here. If the flag
    // disables the fix, the stored wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override 
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the default factory for ViewModels outside its bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
