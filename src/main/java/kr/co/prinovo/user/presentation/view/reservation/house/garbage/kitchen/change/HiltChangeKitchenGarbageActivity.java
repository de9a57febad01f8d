package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.reservation.garbage.ChangeKitchenGarbageInjector;

/**
 * Injection casts this to ZendeVioKitchenGarbageActivity and GeneratedComponentManagerHolder,
 * so a concrete subclass that is not both fails at runtime.
 */
public abstract class HiltChangeKitchenGarbageActivity extends BaseToolbarActivity {
  private boolean injected = false;

  HiltChangeKitchenGarbageActivity() {
    // Injects dependencies as soon as a context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    // The listener can fire again when a new context becomes available. The flag keeps injection
    // to the first call.
    if (!injected) {
      injected = true;
      ((ChangeKitchenGarbageInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectZendeVioKitchenGarbageActivity((ZendeVioKitchenGarbageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
