package officeregularentranceedit;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.edit.GarleLiaEntranceEditFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaEntranceEditFragmentInjector {
  void injectGarleLiaEntranceEditFragment(GarleLiaEntranceEditFragment garleLiaEntranceEditFragment);
}
