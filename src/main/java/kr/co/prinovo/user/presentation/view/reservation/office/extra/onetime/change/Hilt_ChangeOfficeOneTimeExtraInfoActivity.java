/*
 * Injects dependencies into ChangeOfficeOneTimeExtraInfoActivity when its context first becomes
 * available. The constructor adds a listener that calls injectOnce. injectOnce looks up the
 * onetimeextrainfo injector from this activity's component and passes the activity to it.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_ChangeOfficeOneTimeExtraInfoActivity extends BaseToolbarActivity {

  private boolean injected = false;

  Hilt_ChangeOfficeOneTimeExtraInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  // Injects the dependencies only on the first call.
  @Override
  protected void injectOnce() {
    if (!injected) {
      // Setting the flag before the injection means any later callback or direct call to
      // injectOnce is ignored.
      injected = true;
      ((onetimeextrainfo.ChangeOfficeOneTimeExtraInfoActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectChangeOfficeOneTimeExtraInfoActivity((ChangeOfficeOneTimeExtraInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
