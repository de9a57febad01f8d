package mileagehistory;

import kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface MileageHistoryActivityInjector {
  void injectMileageHistoryActivity(MileageHistoryActivity mileageHistoryActivity);
}
