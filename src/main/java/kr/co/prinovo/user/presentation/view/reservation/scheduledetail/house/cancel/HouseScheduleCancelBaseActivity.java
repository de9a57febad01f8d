/*
 * Injects this activity's Dagger Hilt dependencies once, when its context becomes available. A
 * listener registered in the constructor calls injectOnce. injectOnce casts the generated
 * component to HouseScheduleCancelInjector and injects this instance as a
 * HouseScheduleCancelActivity.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.theme.BaseToolbarActivity;
import dagger.hilt.internal.UnsafeCasts;
import app.reservation.cancel.HouseScheduleCancelInjector;

public abstract class HouseScheduleCancelBaseActivity extends BaseToolbarActivity {

	private boolean injected = false;

	HouseScheduleCancelBaseActivity() {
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

	/**
	 * Overridden, so the flag also guards calls that come from the superclass and not only from
	 * the listener.
	 */
	@Override
	protected void injectOnce() {
		if (!injected) {
			injected = true;
			HouseScheduleCancelInjector component =
					(HouseScheduleCancelInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			component.injectHouseScheduleCancelActivity((HouseScheduleCancelActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
