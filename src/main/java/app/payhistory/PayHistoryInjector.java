package app.payhistory;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface PayHistoryInjector {
  void injectPayHistoryDetailActivity(PayHistoryDetailActivity payHistoryDetailActivity);
}
