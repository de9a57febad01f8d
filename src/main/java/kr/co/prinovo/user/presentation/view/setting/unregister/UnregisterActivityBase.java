/*
 * Injects UnregisterActivity's dependencies once, through the UnregisterActivityInjector
 * component, when the activity's context first becomes available.
 */
package kr.co.prinovo.user.presentation.view.setting.unregister;

import app.theme.BaseToolbarActivity;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UnregisterActivityBase extends BaseToolbarActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the constructor registers the
   * listener before any context exists.
   */
  UnregisterActivityBase() {
    setupContextListener();
  }

  private void setupContextListener() {
    // Register a listener in order to inject when the context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * The casts hold only when this object is an UnregisterActivity whose component implements
   * UnregisterActivityInjector.
   */
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is set first, so any further call is a no-op.
      injected = true;
      ((unregister.UnregisterActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnregisterActivity((UnregisterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
