package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.schedulecard;

import kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.ScheduleCardListFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ScheduleCardListFragmentComponent {
  void injectScheduleCardListFragment(ScheduleCardListFragment scheduleCardListFragment);
}
