package kr.co.prinovo.user.presentation.view.reservation.office.entrance;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.OfficeEntranceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeEntranceFragment_GeneratedInjector {
  void injectOfficeEntranceFragment(OfficeEntranceFragment officeEntranceFragment);
}
