/*
 * Same key string as StoreDetailLazyKeys, stored in its own reassignable field.
 */
package app.store.detail;

public final class StoreDetailLazyKeysAlt {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.store.detail.j";
}
