package officeregularextrainfo;

import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.GarleLiaExtraInfoFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaExtraInfoFragmentInjector {
  void injectGarleLiaExtraInfoFragment(GarleLiaExtraInfoFragment garleLiaExtraInfoFragment);
}
