/*
 * Holds the same class-name text as IdentityInputKeyHolder, in a non-final static field.
 */
package app.identity2;

public final class IdentityInputLazyKey {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputViewModel";
}
