/*
 * Runs Dagger Hilt field injection once, triggered by a context-available listener that the
 * constructor installs. injectOnce casts the activity's generated component to PayHistoryInjector
 * and hands it this instance as a PayHistoryDetailActivity.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.theme.BaseToolbarActivity;
import dagger.hilt.internal.UnsafeCasts;
import app.payhistory.PayHistoryInjector;

public abstract class PayHistoryDetailBaseActivity extends BaseToolbarActivity {

	private boolean injected = false;

	PayHistoryDetailBaseActivity() {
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
		// Without this guard, a second call would inject every field again.
		if (!injected) {
			injected = true;
			app.payhistory.PayHistoryInjector component =
					(app.payhistory.PayHistoryInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			component.injectPayHistoryDetailActivity((PayHistoryDetailActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
