/*
 * Declares one method that injects dependencies into a ChangeGarleLiaDalroTorActivity.
 */
package app.torsatra;

import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity;

public interface OfficeDalroTorInjector {
   void injectChangeGarleLiaDalroTorActivity(ChangeGarleLiaDalroTorActivity activity);
}
