/*
 * Performs Hilt injection for HouseKitchenReservationMainActivity once a context is available.
 * Construction adds an OnContextAvailableListener, and its callback calls injectOnce. injectOnce
 * relies on the concrete activity implementing GeneratedComponentManagerHolder and on its
 * component implementing HouseKitchenReservationMainInjector.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseActivity;

import app.di.kitchen.HouseKitchenReservationMainInjector;

public abstract class HouseKitchenReservationMainActivityBase extends BaseActivity {
  private boolean injected = false;

  HouseKitchenReservationMainActivityBase() {
    super();
    // Registered in the constructor so the listener exists before the activity receives its
    // context.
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
    if (!injected) {
      // Guards against injecting twice if the callback or injectOnce runs again.
      injected = true;
      ((HouseKitchenReservationMainInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent())
          .injectHouseKitchenReservationMainActivity(
              (HouseKitchenReservationMainActivity) UnsafeCasts.<HouseKitchenReservationMainActivity>unsafeCast(this));
    }
  }
}
