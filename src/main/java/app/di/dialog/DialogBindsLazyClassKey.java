package app.di.dialog;

/**
 * Holds the same key value as DialogKeyModuleLazyClassKey, so change both together.
 */
public final class DialogBindsLazyClassKey {

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "app.di.dialog.FriendCodeViewModel";
}
