package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor;

import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.OfficeDalroTorFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeDalroTorFragment_GeneratedInjector {
  void injectOfficeDalroTorFragment(OfficeDalroTorFragment officeDalroTorFragment);
}
