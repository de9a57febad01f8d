package regulardateselection;

import kr.co.prinovo.user.presentation.view.reservation.office.servicecondition.GarleLiaDateSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaDateSelectionFragmentInjector {
  void injectGarleLiaDateSelectionFragment(GarleLiaDateSelectionFragment garleLiaDateSelectionFragment);
}
