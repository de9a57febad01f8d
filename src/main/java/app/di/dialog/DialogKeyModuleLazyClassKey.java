package app.di.dialog;

/**
 * Holds the same key value as DialogBindsLazyClassKey, so change both together.
 */
public final class DialogKeyModuleLazyClassKey {

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "app.di.dialog.FriendCodeViewModel";
}
