package officeonetimecleaningtooledit;

import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.edit.OfficeOneTimeDalroTorEditFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeOneTimeDalroTorEditFragmentInjector {
  void injectOfficeOneTimeDalroTorEditFragment(OfficeOneTimeDalroTorEditFragment officeOneTimeDalroTorEditFragment);
}
