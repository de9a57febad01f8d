/*
 * Injects StoreActivity's dependencies once, through its StoreInjector component, when the
 * activity's context first becomes available.
 */
package kr.co.prinovo.user.presentation.view.store;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kr.co.prinovo.common.base.BaseActivity;

import app.store.StoreInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class StoreActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the constructor registers the
   * listener before any context exists.
   */
  StoreActivityBase() {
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
   * The casts hold only when this object is a StoreActivity whose component implements
   * StoreInjector.
   */
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is set first, so repeated context callbacks inject only once.
      injected = true;
      ((app.store.StoreInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreActivity((StoreActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
