/*
 * Injects an activity whose concrete class is StorePayDetailAddressActivity, triggered by a
 * listener that the constructor registers for when the context becomes available.
 */
package kr.co.prinovo.user.presentation.view.store.pay.address;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_StorePayDetailAddressActivity extends BaseToolbarActivity {
  private boolean injected = false;

  Hilt_StorePayDetailAddressActivity() {
    setupContextListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    // The flag turns repeat calls into no-ops; the casts require this activity to hold a generated
    // component implementing StorePayDetailAddressActivityInjector.
    if (!injected) {
      injected = true;
      ((storeaddress.StorePayDetailAddressActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStorePayDetailAddressActivity((StorePayDetailAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
