package app.reservation.manager;

import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ManagerToPickActivityComponent {
  void injectManagerToPickActivity(ManagerToPickActivity managerToPickActivity);
}
