/*
 * Declares one injection method that takes a MileageHomeActivity instance.
 */
package app.mileage;

import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity;

public interface MileageHomeActivityInjector {
   void injectMileageHomeActivity(MileageHomeActivity activity);
}
