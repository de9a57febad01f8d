/*
 * Adds one-time Dagger Hilt injection to the office schedule detail activity and leaves the
 * manager-call handler abstract. The constructor's listener calls injectOnce when the context is
 * available. injectOnce casts the generated component to OfficeScheduleDetailInjector and injects
 * this instance as an OfficeScheduleDetailActivity.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import officedetail.OfficeScheduleDetailInjector;
import presentation.ScheduleDetailBaseActivity;
import presentation.ScheduleDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class OfficeScheduleDetailBaseActivity<B extends ViewDataBinding, VM extends ScheduleDetailViewModel> extends ScheduleDetailBaseActivity<B, VM> {

	private boolean injected = false;

	OfficeScheduleDetailBaseActivity() {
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
		// The flag is flipped before injecting, so a call made during or after injection does
		// nothing.
		if (!injected) {
			injected = true;
			officedetail.OfficeScheduleDetailInjector component =
					(officedetail.OfficeScheduleDetailInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			component.injectOfficeScheduleDetailActivity((OfficeScheduleDetailActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * Abstract again, so each concrete subclass must implement it, whatever the superclass
	 * provides.
	 */
	@Override
	public abstract void onClickCallToManager();
}
