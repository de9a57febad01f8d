/*
 * Gives the fragment its own Hilt component and injects its members at most once per instance.
 * Attaching wraps the host context once via initializeComponentContext and then calls
 * injectFragment, which casts generatedComponent to the injector for this fragment.
 * generatedComponent reads from a FragmentComponentManager that componentManager builds once and
 * caches. getContext and the cloned layout inflater reuse the wrapper made on attach, so they
 * require attach to happen first.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for {@link GarleLiaGarbageFragment} that wraps its context and injects its
 * members when it is attached.
 */
public abstract class Hilt_GarleLiaGarbageFragment extends ToolbarComposeFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * Only set when the wrapper is built, so before that a null host context leads getContext to
   * return null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManagerCache;
  /**
   * Lock for double-checked locking on the volatile cache; the repeated null check inside it stops
   * two threads from each creating a manager.
   */
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Relies on super.onAttach having set the host context; once made, the wrapper is kept for
      // all later attaches.
      componentContext = FragmentComponentManager.createContextWrapper((super.getContext()), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // With a wrapper already stored, attaching to any activity other than the one it wraps throws,
    // so the fragment keeps one host.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  private boolean injected = false;

  protected void injectFragment() {

    if (!injected) {
      // Set ahead of the injector call, so repeated onAttach calls on this instance never inject
      // twice.
      injected = true;
      ((officeregulargarbage.GarleLiaGarbageFragmentInjector) generatedComponent()).injectGarleLiaGarbageFragment(
          (GarleLiaGarbageFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
