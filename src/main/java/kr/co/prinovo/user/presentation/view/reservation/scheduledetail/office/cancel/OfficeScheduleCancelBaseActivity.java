/*
 * Performs a single Dagger Hilt injection when the activity's context becomes available. The
 * constructor adds the listener. injectOnce casts the generated component to
 * OfficeScheduleCancelInjector and injects this instance as an OfficeScheduleCancelActivity.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.theme.BaseToolbarActivity;
import dagger.hilt.internal.UnsafeCasts;
import app.di.officecancel.OfficeScheduleCancelInjector;

public abstract class OfficeScheduleCancelBaseActivity extends BaseToolbarActivity {

	private boolean injected = false;

	OfficeScheduleCancelBaseActivity() {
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
		if (!injected) {
			injected = true;
			// Throws ClassCastException if the runtime object is not an
			// OfficeScheduleCancelActivity.
			OfficeScheduleCancelInjector component =
					(OfficeScheduleCancelInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			component.injectOfficeScheduleCancelActivity((OfficeScheduleCancelActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
