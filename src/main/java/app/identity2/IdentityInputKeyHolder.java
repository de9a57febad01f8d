/*
 * Holds a fully qualified view model class name in a non-final static string.
 */
package app.identity2;

public final class IdentityInputKeyHolder {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputViewModel";
}
