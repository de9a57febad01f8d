/*
 * Injects StoreReturnPaymentFragment's dependencies when it attaches, on top of ToolbarFragment.
 * Either onAttach overload first builds, once, a context wrapper bound to this fragment, then
 * inject() takes the component from the lazily created FragmentComponentManager and hands the
 * concrete subclass to its injector. The same wrapper backs getContext and the layout inflater,
 * and the component backs the default ViewModel factory.
 */
package kr.co.prinovo.user.presentation.view.store.claim;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import di.StoreReturnPaymentFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreReturnPaymentFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean getContextFixDisabled;

  /**
   * Created at most once per instance by double-checked locking; volatile so a thread that skips
   * the lock still sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so when both attach callbacks fire, or inject is called again,
   * injection happens only once.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override {@link #createComponentManager()} to customize the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false, so a detached fragment reports null; with the
    // flag off and the wrapper built, the old wrapper is returned even after detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper bound to this fragment lets views inflated for it reach
    // the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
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
    // Passes on first attach because no wrapper exists yet; afterwards the wrapper must resolve to
    // this same activity, so reattaching the instance to another activity fails here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to this screen's injector interface, which fills the subclass's
      // injected members.
      di.StoreReturnPaymentFragment_GeneratedInjector generatedInjector = ((di.StoreReturnPaymentFragment_GeneratedInjector) generatedComponent()) ;
      di.StoreReturnPaymentFragment_GeneratedInjector injector = generatedInjector;
      StoreReturnPaymentFragment fragmentComponent = (StoreReturnPaymentFragment) UnsafeCasts.unsafeCast(this);
      injector.injectStoreReturnPaymentFragment(fragmentComponent);

    }
  }
}
