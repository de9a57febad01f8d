package authenticationinjection;

import kr.co.prinovo.user.presentation.view.landavo.authentication.AuthenticationFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface AuthenticationFragmentComponent {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
