/*
 * Declares one injection method taking a ChangeGarleLiaGarbageActivity, named after that activity
 * class.
 */
package app.office.garbage;

import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity;

public interface ChangeOfficeGarbageInjector {
   void injectChangeGarleLiaGarbageActivity(ChangeGarleLiaGarbageActivity activity);
}
