/*
 * Injects OneRoomMainActivity through Hilt, triggered by the listener the constructor registers
 * for context availability. injectOnce reaches the component via GeneratedComponentManagerHolder
 * and hands the activity to oneroomreservation.OneRoomMainActivityInjector, at most once.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseActivity;


public abstract class OneRoomMainActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private constructor, so only classes in this package can extend it.
   */
  OneRoomMainActivityBase() {
    super();
    setupContextListener();
  }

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
    // Both casts below assume the concrete class. A subclass that is not OneRoomMainActivity, or
    // whose component lacks the injector, throws here.
    if (!injected) {
      injected = true;
      ((oneroomreservation.OneRoomMainActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent())
          .injectOneRoomMainActivity(
              (OneRoomMainActivity) UnsafeCasts.<OneRoomMainActivity>unsafeCast(this));
    }
  }
}
