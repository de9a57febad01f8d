/*
 * Two location kinds, each carrying a lowercase type string read through getType.
 */
package app.locationtype;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationType {
   HOUSE("house"),
   OFFICE("office");

   private final String type;

   /**
    * The entries list is built once from values() and returned unchanged on every getEntries call.
    */
   private static final EnumEntries<LocationType> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocationType> getEntries() {
      return entries;
   }

   private LocationType(final String type) {
      this.type = type;
   }

   public final String getType() {
      return this.type;
   }
}
