/*
 * HiltFragmentBase casts its generated component to this type for injection.
 */
package app.mileage;

import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeDialog;

public interface MileageHomeDialogInjector {
   void injectMileageHomeDialog(MileageHomeDialog dialog);
}
