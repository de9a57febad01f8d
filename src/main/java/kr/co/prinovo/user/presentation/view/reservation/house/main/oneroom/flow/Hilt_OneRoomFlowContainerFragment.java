package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import k8.f_2;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import di.internal.c_2;
import di.internal.d_2;
import di.internal.e_2;

import oneroom.OneRoomFlowContainerFragment_GeneratedInjector;

public abstract class Hilt_OneRoomFlowContainerFragment<V extends ViewDataBinding> extends ToolbarFragment<V> implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private volatile f_2 componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs only while the wrapper is null. The flag is read at the same moment and never refreshed,
   * so both keep their first-attach values.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = g8.a_2.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void injectFragment() {
    // The flag is set before injecting, so a second onAttach or a throwing injector never injects
    // twice.
    if (!injected) {
      injected = true;
      OneRoomFlowContainerFragment_GeneratedInjector injector = ((OneRoomFlowContainerFragment_GeneratedInjector) generatedComponent());
      injector.injectOneRoomFlowContainerFragment((OneRoomFlowContainerFragment) e_2.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host and the flag false this returns null. The flag is only set once the wrapper
    // exists, so otherwise the earlier wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j8.a_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call; the cached one is not reused.
    return inflater.cloneInContext(f_2.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public final f_2 componentManager() {
    // Double check locking...
    if (componentManagerInstance == null) {
      // createComponentManager runs at most once, even across threads.
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  // Rejects re-attachment to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs before ensureContextWrapper so it compares against the earlier wrapper; null means
    // first attach.
    d_2.checkState(contextWrapper == null
        || f_2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
