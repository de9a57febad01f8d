/*
 * Base bottom-sheet dialog fragment that connects Hilt injection. On attach it wraps the host
 * context and then passes this fragment once to the generated component, cast to
 * OneRoomServiceTimeExplainInjector. The component comes from a FragmentComponentManager that is
 * created lazily under a lock and cached for the life of the instance. getContext and
 * onGetLayoutInflater both hand out Hilt context wrappers, so lookups and inflated views resolve
 * through the fragment component. Subclasses may replace the manager by overriding
 * createComponentManager.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

public abstract class HiltFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements
    GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;
  /**
   * Read only by getContext. It stays false until the first initContextWrapper call.
   */
  private boolean fragmentContextFixDisabled;
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads call injectOnce, so this flag keeps injection to a single run per
   * instance.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Save the fragment get context fix disablement config at initialization time.
      fragmentContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called at most once per instance, from inside the locked block of componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((OneRoomServiceTimeExplainInjector) generatedComponent())
          .injectOneRoomServiceTimeExplainDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the base context is gone, return null unless the fix was disabled at initialization; in
    // that case the wrapper built earlier is returned.
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view models that have dependencies and falls back to the default factory
    // for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper, so views inflated for this fragment can reach its
    // component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity, because the wrapper from
    // the first attach would still point at the old one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  /** Returns the {@link FragmentComponentManager} for this fragment. */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }
}
