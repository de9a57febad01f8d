/*
 * Holds one public, mutable static string, equal to the value in CiCodeInputClassKeys.
 */
package app.ci;

public final class CiCodeInputKeys {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.IdentityVerificationCodeViewModel";
}
