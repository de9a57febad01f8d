package officeregulargarbage;

import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.GarleLiaGarbageFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaGarbageFragmentInjector {
  void injectGarleLiaGarbageFragment(GarleLiaGarbageFragment garleLiaGarbageFragment);
}
