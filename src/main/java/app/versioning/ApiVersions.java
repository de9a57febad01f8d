/*
 * Holds one shared ResourceIdsImpl instance and a check of whether SdkVersion.CURRENT is at least
 * a given major.minor.patch version.
 */
package app.versioning;

import sdk.SdkVersion;

import platform.ResourceIdsImpl;

public abstract class ApiVersions {
  public static final ResourceIds IMPLEMENTATIONS = new ResourceIdsImpl();

  public static final boolean apiVersionIsAtLeast(int major, int minor, int patch) {
    return SdkVersion.CURRENT.isAtLeast(major, minor, patch);
  }
}
