// Stand-in for the Buzzvil analytics SDK's advertising-id reader, on the served play-services-ads-identifier.
package analytics.tracking;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

final class AdvertisingIdFetcher {
  private AdvertisingIdFetcher() {
  }

  /** The device's advertising id, or null when it can't be read or the user limits ad tracking. Blocks: call off the main thread. */
  static String getId(Context context) {
    try {
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
      return info.isLimitAdTrackingEnabled() ? null : info.getId();
    } catch (Exception e) {
      return null;
    }
  }
}
