/*
 * Injects this activity's dependencies once, as soon as a context is available. The constructor
 * adds a listener whose only job is to call injectOnce, which looks up the holder's component and
 * hands it this instance cast to ChangeOneRoomRegularDateSelectionActivity.
 */
package kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.schedule.effect.ChangeOneRoomRegularComponent;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltChangeOneRoomRegularDateSelectionActivity extends BaseToolbarActivity {
  private boolean injected = false;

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
    if (injected) {
      return;
    }
    // Flipped before the inject call so that nested or repeated calls do nothing. A wrong runtime
    // type in either cast raises ClassCastException.
    injected = true;
    ((app.schedule.effect.ChangeOneRoomRegularComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangeOneRoomRegularDateSelectionActivity(UnsafeCasts.<ChangeOneRoomRegularDateSelectionActivity>unsafeCast(this));
  }
}
