/*
 * Page margin kinds, each with a fixed margin value: PAGE is 24, CARD is 20 and FULL is 0.
 * getEntries returns the constants as an EnumEntries list built once from values().
 */
package print.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageMarginType {
   PAGE(24),
   CARD(20),
   FULL(0);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int margin;

   PageMarginType(int margin) {
      this.margin = margin;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getMargin() {
      return margin;
   }
}
