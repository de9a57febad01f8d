/*
 * Holds one public, non-final static string naming a lazy class key.
 */
package app.store.detail;

public final class StoreDetailLazyKeys {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.store.detail.j";
}
