/*
 * Connects a Compose toolbar fragment to Dagger Hilt, injecting GarleLiaSummaryFragment through
 * GarleLiaSummaryInjector at most once per instance. On attach it wraps the host context and then
 * calls inject(). A FragmentComponentManager, created lazily on first use, supplies the component
 * for generatedComponent(). getContext(), the layout inflater and the default ViewModel factory
 * all go through that wrapper or manager, so members are only usable after onAttach has run.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.regular;

import app.inject.regularsummary.GarleLiaSummaryInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GarleLiaSummaryFragment extends ToolbarComposeFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;

   private boolean contextFixDisabled;

   /**
    * Volatile, so a thread that reads a non-null value in componentManager() also sees the fully
    * built manager without taking the lock.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object lock = new Object();

   private boolean injected = false;

   @Override
   @NonNull
   public final FragmentComponentManager componentManager() {
     // Double-checked locking: the lock is taken only while the field is still null. The second
     // check keeps two racing first callers from building two managers.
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
   * If a wrapper already exists from an earlier attach, it must belong to the same activity, or
   * checkState fails. The wrapper and the injected members stay bound to the first activity.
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
    // Setting the flag before injecting means a repeated attach, or both onAttach overloads
    // running, injects members only once.
    if (!injected) {
      injected = true;
      ((GarleLiaSummaryInjector) generatedComponent()).injectGarleLiaSummaryFragment(UnsafeCasts.<GarleLiaSummaryFragment>unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Once the framework context is null, a detached fragment returns null, as the framework does.
    // The cached wrapper is returned only while the fix flag is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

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
