package scheduledetailheader;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ScheduleDetailHeaderFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ScheduleDetailHeaderFragmentInjector {
  void injectScheduleDetailHeaderFragment(ScheduleDetailHeaderFragment scheduleDetailHeaderFragment);
}
