package app.point;

import kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface PointApplyComponent {
  void injectPointApplyActivity(PointApplyActivity pointApplyActivity);
}
