package officeonetimeentranceedit;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.edit.OfficeOneTimeEntranceEditFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeOneTimeEntranceEditFragmentInjector {
  void injectOfficeOneTimeEntranceEditFragment(OfficeOneTimeEntranceEditFragment officeOneTimeEntranceEditFragment);
}
