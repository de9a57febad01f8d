package arsinjection;

import kr.co.prinovo.user.presentation.view.landavo.ars.ArsRequestFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ArsRequestFragmentComponent {
  void injectArsRequestFragment(ArsRequestFragment arsRequestFragment);
}
