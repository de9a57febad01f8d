/*
 * Gives a toolbar fragment, whose concrete class is StoreMyPageFragment, dependency injection
 * through a lazily built fragment component. On attach it wraps the host context in a
 * component-aware wrapper and then injects itself once. getContext, the layout inflater and the
 * default view model factory all go through that same wrapper or component, so views and view
 * models created later share the injected scope.
 */
package kr.co.prinovo.user.presentation.view.store.mypage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.toolbar.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreMyPageFragment<V extends ViewDataBinding> extends ToolbarFragment<V>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      };
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContextWrapper() {
    // The wrapper is built at most once per instance and reused by later attaches, which is why
    // onAttach(Activity) checks that it still points at the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix stays false until the first wrapper is built, so a detached fragment
    // returns null here; when the flag reads true, a detached fragment instead keeps returning the
    // wrapper from its earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models requested from this fragment can be built through the
    // injected component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails with this message when a wrapper from an earlier attach belongs to a different
    // activity, as with a retained fragment moved to a recreated activity.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Runs after super.onAttach, so super.getContext() is set when the wrapper is built.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views inflated for this fragment see the
    // injected context.
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected void inject() {
    // The flag keeps injection to one run even when attach reaches this through both overloads or
    // repeats; the cast below throws ClassCastException unless this object really is a
    // StoreMyPageFragment.
    if (!injected) {
      injected = true;
      ((storemypage.StoreMyPageFragmentInjector) generatedComponent()).injectStoreMyPageFragment(
          (StoreMyPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
