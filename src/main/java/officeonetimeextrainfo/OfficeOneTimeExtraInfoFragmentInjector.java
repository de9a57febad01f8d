package officeonetimeextrainfo;

import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.OfficeOneTimeExtraInfoFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeOneTimeExtraInfoFragmentInjector {
  void injectOfficeOneTimeExtraInfoFragment(OfficeOneTimeExtraInfoFragment officeOneTimeExtraInfoFragment);
}
