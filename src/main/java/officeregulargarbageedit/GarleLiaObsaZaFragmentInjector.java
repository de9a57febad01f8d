package officeregulargarbageedit;

import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.edit.GarleLiaObsaZaFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaObsaZaFragmentInjector {
  void injectGarleLiaObsaZaFragment(GarleLiaObsaZaFragment garleLiaObsaZaFragment);
}
