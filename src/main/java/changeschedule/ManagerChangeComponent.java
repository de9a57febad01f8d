package changeschedule;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ManagerChangeComponent {
  void injectManagerChangeActivity(ManagerChangeActivity managerChangeActivity);
}
