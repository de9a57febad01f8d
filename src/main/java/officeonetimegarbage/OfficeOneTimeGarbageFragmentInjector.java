package officeonetimegarbage;

import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.OfficeOneTimeGarbageFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeOneTimeGarbageFragmentInjector {
  void injectOfficeOneTimeGarbageFragment(OfficeOneTimeGarbageFragment officeOneTimeGarbageFragment);
}
