/*
 * Scroll unit choices, line or section; getEntries returns an EnumEntries list built once from
 * values().
 */
package print.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollUnit {
   LINE,
   SECTION;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
