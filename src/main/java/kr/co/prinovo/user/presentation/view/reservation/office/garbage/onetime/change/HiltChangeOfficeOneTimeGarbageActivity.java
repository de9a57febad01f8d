package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


/**
 * Base class for {@link ChangeOfficeOneTimeGarbageActivity} that injects its members once a
 * context is available.
 */
public abstract class HiltChangeOfficeOneTimeGarbageActivity extends BaseToolbarActivity {
  /**
   * Creates a {@link HiltChangeOfficeOneTimeGarbageActivity} instance.
   */
  HiltChangeOfficeOneTimeGarbageActivity() {
    // The listener is registered from the constructor so it is in place before the first context
    // is delivered.
    super();

    // Register a new context listener here right after calling
    // the super constructor.
    setupContextListener();
  }

  private void setupContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private boolean injected = false;

  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the injection call, so a repeated context callback never injects
      // the members twice.
      injected = true;
      ((onetimegarbage.ChangeOfficeOneTimeGarbageActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeOfficeOneTimeGarbageActivity(
          (ChangeOfficeOneTimeGarbageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
