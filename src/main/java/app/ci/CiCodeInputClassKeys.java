/*
 * Holds one public, mutable static string naming a view-model class.
 */
package app.ci;

public final class CiCodeInputClassKeys {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.IdentityVerificationCodeViewModel";
}
