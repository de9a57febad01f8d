package kr.co.prinovo.user.presentation.view.reservation.house.main.partial;

import android.content.Context;

import kr.co.prinovo.common.base.BaseActivity;

import di.internal.e_2;

import partialreservation.HousePartialReservationMainActivity_GeneratedInjector;

public abstract class Hilt_HousePartialReservationMainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HousePartialReservationMainActivity() {
    super();

    // Registered in the constructor so injection is set up before any context is available.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new c.c_2() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    // Set before injecting, so the listener and any direct call together inject only once.
    if (!injected) {
      injected = true;
      HousePartialReservationMainActivity_GeneratedInjector injector = ((HousePartialReservationMainActivity_GeneratedInjector) ((n8.c_2) e_2.unsafeCast(this)).generatedComponent());
      injector.injectHousePartialReservationMainActivity(((HousePartialReservationMainActivity) e_2.unsafeCast(this)));
    }
  }
}
