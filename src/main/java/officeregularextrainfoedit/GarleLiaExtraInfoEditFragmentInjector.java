package officeregularextrainfoedit;

import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.edit.GarleLiaExtraInfoEditFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaExtraInfoEditFragmentInjector {
  void injectGarleLiaExtraInfoEditFragment(GarleLiaExtraInfoEditFragment garleLiaExtraInfoEditFragment);
}
