package officeregularcleaningtool;

import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.GarleLiaDalroTorFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaDalroTorFragmentInjector {
  void injectGarleLiaDalroTorFragment(GarleLiaDalroTorFragment garleLiaDalroTorFragment);
}
