package kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import app.schedule.effect.ChangeOneRoomRegularComponent;

import di.internal.Casts;

import di.internal.ManagedComponent;

/**
 * Activity base that injects its dependencies once a Context first becomes available, before
 * subclass code uses them.
 */
public abstract class HiltChangeOneRoomRegularDateSelectionActivity extends BaseToolbarActivity {
  private boolean injected17 = false;

  HiltChangeOneRoomRegularDateSelectionActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    // The flag keeps injection to one run, even if the listener fires again or a subclass calls
    // this directly.
    if (injected17) {
      return;
    }
    injected17 = true;
    ((ChangeOneRoomRegularComponent) ((ManagedComponent) Casts.<Object>unsafeCast(this)).generatedComponent()).injectChangeOneRoomRegularDateSelectionActivity(Casts.<ChangeOneRoomRegularDateSelectionActivity>unsafeCast(this));
  }
}
