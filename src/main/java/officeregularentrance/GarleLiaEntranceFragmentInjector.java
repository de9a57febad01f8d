package officeregularentrance;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.GarleLiaEntranceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaEntranceFragmentInjector {
  void injectGarleLiaEntranceFragment(GarleLiaEntranceFragment garleLiaEntranceFragment);
}
