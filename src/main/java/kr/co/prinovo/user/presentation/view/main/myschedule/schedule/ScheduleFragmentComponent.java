package kr.co.prinovo.user.presentation.view.main.myschedule.schedule;

import kr.co.prinovo.user.presentation.view.main.myschedule.ScheduleFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ScheduleFragmentComponent {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
