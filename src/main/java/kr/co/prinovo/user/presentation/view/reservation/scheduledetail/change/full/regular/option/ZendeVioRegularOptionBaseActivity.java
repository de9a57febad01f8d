/*
 * Injects this activity's Dagger Hilt dependencies when its context becomes available. The
 * constructor registers a context listener that calls injectOnce. That method takes the activity's
 * generated component, casts it to RegularOptionInjector and passes this instance in. The injected
 * flag makes sure injection runs only once.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.theme.BaseToolbarActivity;
import zendevio.RegularOptionInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ZendeVioRegularOptionActivity. It injects dependencies once the activity's context
 * becomes available.
 */
public abstract class ZendeVioRegularOptionBaseActivity extends BaseToolbarActivity {

	/**
	 * Set before injecting, so any later call does nothing, even if the first injection threw.
	 */
	private boolean injected = false;

	ZendeVioRegularOptionBaseActivity() {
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
			RegularOptionInjector component =
					(RegularOptionInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			// This cast throws ClassCastException unless this instance is a
			// ZendeVioRegularOptionActivity.
			component.injectZendeVioRegularOptionActivity((ZendeVioRegularOptionActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
