/*
 * Two iteration outcomes, skip or terminate; getEntries returns an EnumEntries list built once
 * from values().
 */
package util.iter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IterationAction {
   SKIP,
   TERMINATE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
