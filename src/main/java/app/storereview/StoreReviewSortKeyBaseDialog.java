/*
 * Hilt-injected base for a data-bound bottom-sheet dialog. Attaching through either onAttach
 * overload wraps the host context once. It then injects this instance as a
 * StoreReviewSortKeyDialog, via the component held by a lazily created FragmentComponentManager.
 * Afterwards getContext and inflated layouts use that wrapper, and view-model creation goes
 * through Hilt's factory.
 */
package app.storereview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

public abstract class StoreReviewSortKeyBaseDialog<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContextWrapper and kept for the fragment's lifetime; no other code writes
   * it.
   */
  private ContextWrapper contextWrapper;
  
  /**
   * When true after attach, getContext returns the wrapper even if the underlying context has
   * since become null.
   */
  private boolean contextGetFixDisabled;
  
  /**
   * Created once under lock; volatile so that callers reading it outside the lock see the finished
   * object.
   */
  private volatile FragmentComponentManager componentManagerInstance;
  
  private final Object lock = new Object();
  
  private boolean injected = false;
  
  // Wraps the base context once, on first use after attach
  private void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  protected void injectOnce() {
    if (!this.injected) {
      // The flag is raised before injecting, so when both onAttach overloads run for one attach,
      // only the first injects.
      this.injected = true;
      ((StoreReviewSortKeyDialogInjector)generatedComponent())
        .injectStoreReviewSortKeyDialog(
          (StoreReviewSortKeyDialog)UnsafeCasts.unsafeCast(this));
    } 
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public Context getContext() {
    if (super.getContext() == null && !this.contextGetFixDisabled)
      return null; 
    ensureContextWrapper();
    return this.contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super
        .getDefaultViewModelProviderFactory());
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the component-aware context into every view that this inflater creates.
    return layoutInflater
      .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final FragmentComponentManager componentManager() {
    if (this.componentManagerInstance == null)
      synchronized (this.lock) {
        if (this.componentManagerInstance == null)
          this.componentManagerInstance = createComponentManager(); 
      }  
    return this.componentManagerInstance;
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper2 = this.contextWrapper;
    // Rejects a second attach to a different activity than the one the existing wrapper was built
    // from.
    Preconditions.checkState(
        (contextWrapper2 == null || 
        FragmentComponentManager.findActivity(contextWrapper2) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
