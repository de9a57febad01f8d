/*
 * Connects a data-binding fragment to Dagger Hilt, injecting ScheduleDetailHeaderFragment through
 * ScheduleDetailHeaderFragmentInjector once per instance. Attaching creates a context wrapper
 * around the host context and then calls inject(). A lazily created FragmentComponentManager
 * yields the component through generatedComponent(), and that manager and wrapper also back
 * getContext(), inflation and the ViewModel factory.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.prinovo.common.base.BaseViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleDetailHeaderFragment<V extends ViewDataBinding> extends BaseViewBindingFragment<V> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;

   private boolean contextFixDisabled;

   /**
    * Read without locking on the fast path; volatile guarantees that a non-null read sees a
    * completely constructed manager.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object lock = new Object();

   private boolean injected = false;

   @Override
   @NonNull
   public final FragmentComponentManager componentManager() {
     if (componentManager == null) {
       synchronized (lock) {
         if(componentManager == null) {
           componentManager = createComponentManager();
         }
       }
     }
     return componentManager;
   }

   /**
    * Creates the ComponentManager used by the {@link #componentManager()} method.
    */
  protected FragmentComponentManager createComponentManager() {
     return new FragmentComponentManager(this);
   }

  /**
   * Reattaching to a different activity fails checkState, because the existing wrapper and
   * injected members were built for the first activity.
   */
  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Builds the wrapper and reads the fix flag only once. Both steps use the framework's context,
   * so the first call must happen while the fragment is attached.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this {@link Fragment}.
   */
  protected void inject() {
    // The flag is set first, so a second attach, or both onAttach overloads running, performs no
    // second injection.
    if (!injected) {
      injected = true;
      ((scheduledetailheader.ScheduleDetailHeaderFragmentInjector) generatedComponent()).injectScheduleDetailHeaderFragment(UnsafeCasts.<ScheduleDetailHeaderFragment>unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Example: after detach super.getContext() is null, so this returns null unless the fix flag
    // is disabled. In that case the stored wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Views inflated from the cloned inflater get a Hilt wrapper tied to this fragment instead of
   * the bare activity context.
   */
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
