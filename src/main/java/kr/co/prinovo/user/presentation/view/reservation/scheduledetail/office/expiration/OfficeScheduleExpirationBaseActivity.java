/*
 * Injects dependencies exactly once through Dagger Hilt when the context is available. The
 * constructor registers a listener. injectOnce casts the generated component to
 * OfficeScheduleExpirationActivityInjector and injects this instance as an
 * OfficeScheduleExpirationActivity.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.theme.BaseToolbarActivity;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OfficeScheduleExpirationBaseActivity extends BaseToolbarActivity {

	private boolean injected = false;

	OfficeScheduleExpirationBaseActivity() {
		this.setupContextListener();
	}

	private void setupContextListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectOnce();
			}
		});
	}

	@Override
	protected void injectOnce() {
		// Guards calls from both the listener and the superclass, so fields are injected only
		// once.
		if (!injected) {
			injected = true;
			expiration.OfficeScheduleExpirationActivityInjector component =
					(expiration.OfficeScheduleExpirationActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			component.injectOfficeScheduleExpirationActivity((OfficeScheduleExpirationActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
