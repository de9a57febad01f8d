// Stand-in for the Buzzvil analytics SDK's preference store that its copied tracking code uses.
package analytics.tracking;

import android.content.Context;
import android.content.SharedPreferences;

final class LocalStore {
  private static SharedPreferences preferences;

  private LocalStore() {
  }

  /** Opens the named preference file; the last flag asks for a world-readable file, which Android no longer offers. */
  static void init(Context context, String name, boolean worldReadable) {
    preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  static String getString(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }

  static int getInt(String key, int defaultValue) {
    return preferences.getInt(key, defaultValue);
  }

  static boolean getBoolean(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  static void putString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  static void putInt(String key, int value) {
    preferences.edit().putInt(key, value).apply();
  }

  static void putBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }
}
