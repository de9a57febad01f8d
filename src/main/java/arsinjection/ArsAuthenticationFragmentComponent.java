package arsinjection;

import kr.co.prinovo.user.presentation.view.landavo.ars.ArsAuthenticationFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ArsAuthenticationFragmentComponent {
  void injectArsAuthenticationFragment(ArsAuthenticationFragment arsAuthenticationFragment);
}
