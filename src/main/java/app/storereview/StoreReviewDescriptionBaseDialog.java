/*
 * Hilt injection base for a data-bound bottom-sheet dialog. Either onAttach overload wraps the
 * host context once. It then injects this instance, as a StoreReviewDescriptionDialog, through the
 * component taken from the lazily built FragmentComponentManager. After that, getContext and
 * onGetLayoutInflater hand out the wrapped context, and view models are created through Hilt's
 * fragment factory.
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
import kr.co.prinovo.user.presentation.widget.dialog.review.StoreReviewDescriptionDialog;

public abstract class StoreReviewDescriptionBaseDialog<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; afterwards it is reused for every getContext call and never
   * replaced.
   */
  private ContextWrapper contextWrapper;
  
  /**
   * Stays false until the wrapper is built; when it is true, getContext keeps returning the
   * wrapper even after the base context becomes null.
   */
  private boolean contextGetFixDisabled;
  
  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built instance.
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
      // The flag is set before the injector call, so when both onAttach overloads run for one
      // attach, only the first one injects.
      this.injected = true;
      ((StoreReviewDescriptionDialogInjector)generatedComponent())
        .injectStoreReviewDescriptionDialog(
          (StoreReviewDescriptionDialog)UnsafeCasts.unsafeCast(this));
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
    // Cloning with the wrapped context gives views inflated through this inflater the
    // component-aware context instead of the plain one.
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
    // Fails when a wrapper from an earlier attach belongs to a different activity, so a retained
    // instance cannot keep using a stale context.
    Preconditions.checkState(
        (contextWrapper2 == null || 
        FragmentComponentManager.findActivity(contextWrapper2) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
