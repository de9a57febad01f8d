package officeonetimecleaningtool;

import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeOneTimeDalroTorFragmentInjector {
  void injectOfficeOneTimeDalroTorFragment(OfficeOneTimeDalroTorFragment officeOneTimeDalroTorFragment);
}
