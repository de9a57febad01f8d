package officeonetimegarbageedit;

import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.edit.OfficeOneTimeObsaZaFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeOneTimeObsaZaFragmentInjector {
  void injectOfficeOneTimeObsaZaFragment(OfficeOneTimeObsaZaFragment officeOneTimeObsaZaFragment);
}
