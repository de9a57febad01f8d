/*
 * Injects HousePartialReservationMainActivity with Hilt when its context becomes available. It
 * casts itself to a component holder, takes the activity's component as the injector, and passes
 * in the instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.partial;

import android.content.Context;

import kr.co.prinovo.common.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_HousePartialReservationMainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HousePartialReservationMainActivity() {
    super();

    // Registered in the constructor, so injection starts with the first context-available event
    // and no subclass has to trigger it.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is set first, so whichever caller comes first injects, either this listener or
      // another caller of the overridden method; later calls return at once.
      injected = true;
      house.reservation.HousePartialReservationMainActivityComponent injector = ((house.reservation.HousePartialReservationMainActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectHousePartialReservationMainActivity(((HousePartialReservationMainActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
